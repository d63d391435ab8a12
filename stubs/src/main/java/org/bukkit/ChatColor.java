/* Stand-in for Bukkit's ChatColor: the colours and formats the plug-in uses, rendered as § codes. */
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l'), ITALIC('o');

	public static final char COLOR_CHAR = '\u00A7';
	/** Every code the game knows, colours, formats and reset. */
	private static final String CODES = "0123456789abcdefklmnor";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			char next = Character.toLowerCase(text[i + 1]);
			if (text[i] == altColorChar && CODES.indexOf(next) >= 0) {
				text[i] = COLOR_CHAR;
				text[i + 1] = next;
			}
		}
		return new String(text);
	}

	public static String stripColor(String input) {
		return input.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
	}
}
