package main;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import text.chunk.Chunk;
import text.chunk.ChunkList;
import text.chunk.ChunkUtils;
import text.util.TextCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Slash {

	public String[] parseSlash(String paramString1, String paramString2, int paramInt1, int paramInt2) {
		String str1 = "";
		List localList = parseExceptions(paramString2);
		int[] arrayOfInt = new int[localList.size()];
		JsonObject localJsonObject = JsonObject.empty();
		JsonArray localJsonArray1 = JsonArray.empty();
		localJsonObject.put("contents", localJsonArray1);
		try {
			JsonArray localJsonArray2 = new JsonArray(paramString1);
			for (int i = 0; i < localJsonArray2.size(); i++) {
				JsonArray localJsonArray3 = localJsonArray2.getArray(i);
				JsonArray localJsonArray4 = JsonArray.empty();
				localJsonArray1.add(localJsonArray4);
				for (int k = 0; k < localJsonArray3.size(); k++) {
					ChunkList localChunkList1 = new ChunkList();
					JsonObject localJsonObject1 = JsonObject.empty();
					localJsonArray4.add(localJsonObject1);
					JsonArray localJsonArray5 = localJsonArray3.getArray(k);
					for (int m = 0; m < localJsonArray5.size() - 1; m += 2) {
						String str2;
						if ((str2 = TextCleaner.clean(localJsonArray5.getString(m)).trim()).length() != 0) {
							String str4;
							if ((str4 = localJsonArray5.getString(m + 1)).equalsIgnoreCase("symbol")) {
								localChunkList1.add(new Chunk(str2, str4, false));
							} else {
								// split leading and trailing non-alphanumeric characters off as symbols
								int n = 0;
								int i1 = str2.length();
								while (!Character.isLetterOrDigit(str2.charAt(n))) {
									n++;
									if (n == str2.length()) {
										break;
									}
								}
								while (!Character.isLetterOrDigit(str2.charAt(i1 - 1))) {
									if (i1 == n) {
										break;
									}
									i1--;
								}
								String str3;
								if ((n != 0) && ((str3 = str2.substring(0, n).trim()).length() != 0)) {
									localChunkList1.add(new Chunk(str3, "Symbol", false));
								}
								if ((str3 = str2.substring(n, i1).trim()).length() != 0) {
									localChunkList1.add(new Chunk(str2.substring(n, i1), str4, false));
								}
								if ((i1 != str2.length()) && ((str3 = str2.substring(i1)).length() != 0)) {
									localChunkList1.add(new Chunk(str3, "Symbol", false));
								}
							}
						}
					}
					ChunkUtils.mergeMatches(localChunkList1, localList, arrayOfInt);
					ChunkUtils.breakLines(localChunkList1, paramInt1);
					localJsonObject1.put("tokens", toJsonArray(localChunkList1));
				}
			}
		} catch (JsonException localJsonException) {
			localJsonException.printStackTrace();
			return new String[] { "NLTK input failed: \n" + localJsonException.getMessage() + "\n " + paramString1 };
		}
		for (int m : arrayOfInt) {
			str1 = str1 + m + ",";
		}
		if (str1.length() > 0) {
			str1 = str1.substring(0, str1.length() - 1);
		}
		return new String[] { localJsonObject.toString(), str1 };
	}

	private static List parseExceptions(String paramString) {
		ArrayList localArrayList = new ArrayList();
		String[] arrayOfString;
		int j = (arrayOfString = paramString.trim().split(";")).length;
		for (int k = 0; k < j; k++) {
			String str;
			if ((str = arrayOfString[k].trim()).length() > 0) {
				localArrayList.add(new ChunkList(str, " "));
			}
		}
		return localArrayList;
	}

	private static JsonArray toJsonArray(ChunkList paramChunkList) {
		JsonArray localJsonArray = JsonArray.empty();
		ChunkList localChunkList1;
		for (Iterator localIterator = paramChunkList.iterator(); localIterator.hasNext();) {
			Chunk localChunk;
			if ((localChunk = (Chunk) localIterator.next()).getType().equals("Exception")) {
				JsonObject localJsonObject1 = JsonObject.empty();
				localJsonObject1.put("word", localChunk.getValue());
				localJsonObject1.put("tagged", localChunk.getType());
				if (localChunk.isBoundary()) {
					localJsonObject1.put("slashed", Boolean.valueOf(true));
				}
				localJsonArray.add(localJsonObject1);
				localChunkList1 = (ChunkList) localChunk.getValue();
				localJsonObject1.put("tokens", toJsonArray(localChunkList1));
			} else {
				JsonObject localJsonObject2 = JsonObject.empty();
				localJsonObject2.put("word", localChunk.getValue());
				localJsonObject2.put("tagged", localChunk.getType());
				if (localChunk.isBoundary()) {
					localJsonObject2.put("slashed", Boolean.valueOf(true));
				}
				localJsonArray.add(localJsonObject2);
			}
		}
		return localJsonArray;
	}
}
