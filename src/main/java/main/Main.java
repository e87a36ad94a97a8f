package main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Main {

	public static void main(String[] args) {
		File localFile = new File("input.txt");
		BufferedReader localBufferedReader = null;
		ArrayList localArrayList = new ArrayList();
		try {
			localBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(localFile)));
			String str;
			while ((str = localBufferedReader.readLine()) != null) {
				if (str.startsWith("#")) {
					continue;
				}
				localArrayList.add(str);
			}
		} catch (IOException localIOException1) {
			localIOException1.printStackTrace();
		} finally {
			if (localBufferedReader != null) {
				try {
					localBufferedReader.close();
				} catch (IOException localIOException5) {
					localIOException5.printStackTrace();
				}
			}
		}
		Slash slash = new Slash();
		String[] arrayOfString1 = slash.parseSlash((String) localArrayList.get(0), "test", 1, 7);
		String[] arrayOfString2;
		int i = (arrayOfString2 = arrayOfString1).length;
		for (int j = 0; j < i; j++) {
			String str = arrayOfString2[j];
			System.out.println(str);
		}
	}
}
