/*
 * A static tracing helper whose out overloads turn each value into a String and pass it, with a
 * level, to out(int, String); forms without a level use 0. That method has an empty body and
 * debugOn is a false constant, so calls produce no output.
 */
package com.ca.brightstor.arcserve.usb.util;

public final class Debug {
	public static final boolean debugOn = false;
	public static final int debugLevel = 0;

	private Debug() {
	}

	public static boolean isDebugOn() {
		return debugOn;
	}

	public static void out(int level, String message) {
	}

	/**
	 * A StringBuffer goes through toString, and a null becomes "null" through
	 * String.valueOf(Object), so null never reaches out(int, String).
	 */
	public static void out(int level, Object message) {
		if (message instanceof String) {
			out(level, (String) message);
		} else if (message instanceof StringBuffer) {
			out(level, ((StringBuffer) message).toString());
		} else {
			out(level, String.valueOf(message));
		}
	}

	public static void out(int level, char[] message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, char message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, int message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, long message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, float message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, double message) {
		out(level, String.valueOf(message));
	}

	public static void out(int level, boolean message) {
		out(level, message ? "true" : "false");
	}

	public static void out(String message) {
		out(0, message);
	}

	public static void out(Object message) {
		out(0, message);
	}

	public static void out(int message) {
		out(0, message);
	}

	public static void out(long message) {
		out(0, message);
	}

	public static void out(char message) {
		out(0, message);
	}

	public static void out(char[] message) {
		out(0, message);
	}

	public static void out(float message) {
		out(0, message);
	}

	public static void out(double message) {
		out(0, message);
	}

	public static void out(boolean message) {
		out(0, message);
	}
}
