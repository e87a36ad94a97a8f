/*
 * Reads input.txt, skipping lines that start with "#", and passes the first remaining line to
 * Slash.parseSlash with the exception list "test" and breakable position 1. It prints each
 * returned string.
 */
package main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Main {

	public static void main(String[] args) {
		File file = new File("input.txt");
		BufferedReader reader = null;
		ArrayList lines = new ArrayList();
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.startsWith("#")) {
					continue;
				}
				lines.add(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Slash slash = new Slash();
		// Needs at least one non-comment line; an empty or unreadable file leaves lines empty and
		// get(0) throws.
		String[] result = slash.parseSlash((String) lines.get(0), "test", 1, 7);
		for (String line : result) {
			System.out.println(line);
		}
	}
}
