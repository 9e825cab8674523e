/*
 * Maps a text value onto a numeric status code by comparing it with a fixed set of decrypted
 * strings and adding a family offset (601 to 617, 701 to 710, or 801 to 812) to the code passed
 * in. parseStatusCode runs an ordered if/else chain in which each test calls one getter. Each
 * getter returns a string produced by StringDecryptor.decrypt. Some branches test for an exact
 * match and others for a prefix, and the first branch that matches decides the result. Empty
 * input, input that matches no branch, and any exception all give back the input code unchanged.
 */
package com.mbridge.msdk.parse;

import android.text.TextUtils;

import obfuscation.runtime.strings.StringDecryptor;

public final class StatusCodeParser {

	/**
	 * Adds the offset that belongs to a known value to the given code. A value with the
	 * embedded-code prefix carries its own code at positions 11 to 14.
	 */
	public static int parseStatusCode(int statusCode, String value) {
		// The try covers the whole chain, so an exception thrown by a decrypt call or by
		// Integer.parseInt goes to the catch below, and the caller gets the original statusCode
		// back.
		try {
			// TextUtils.isEmpty is true for both null and "", so a null value returns here and
			// never reaches the equals or startsWith calls further down.
			if (TextUtils.isEmpty(value)) {
				return statusCode;
			} else if (value.startsWith(getEmbeddedCodePrefix()) && value.length() > 16) {
				// This branch returns the parsed number in place of statusCode instead of adding
				// to it. The length guard asks for at least 17 characters, although substring(11,
				// 15) reads only indexes 11 to 14. For example, a prefixed value whose characters
				// 11 to 14 are "0042" returns 42 whatever the input code was. parseInt also
				// accepts a sign, so "-123" gives -123. A slice that is not a number throws
				// NumberFormatException, and the caller then gets the unchanged input.
				return Integer.parseInt(value.substring(11, 15));
			} else if (value.equals(getValue601())) {
				// Every offset is added in two steps, the family base and then the step. For
				// example, an input of 0 gives 601 and an input of 1000 gives 1601. Adding to a
				// statusCode near Integer.MAX_VALUE wraps around to a negative number without
				// throwing.
				statusCode += 600;
				statusCode += 1;
				return statusCode;
			} else if (value.equals(getValue602())) {
				statusCode += 600;
				statusCode += 2;
				return statusCode;
			} else if (value.equals(getValue603())) {
				statusCode += 600;
				statusCode += 3;
				return statusCode;
			} else if (value.equals(getValue604()) || value.equals(getValue604Alt())) {
				// Two different strings both lead to offset 604, so callers cannot tell from the
				// result which one was seen.
				statusCode += 600;
				statusCode += 4;
				return statusCode;
			} else if (value.equals(getValue605())) {
				statusCode += 600;
				statusCode += 5;
				return statusCode;
			} else if (value.equals(getValue606())) {
				statusCode += 600;
				statusCode += 6;
				return statusCode;
			} else if (value.equals(getValue607())) {
				statusCode += 600;
				statusCode += 7;
				return statusCode;
			} else if (value.equals(getValue608())) {
				statusCode += 600;
				statusCode += 8;
				return statusCode;
			} else if (value.equals(getValue609())) {
				statusCode += 600;
				statusCode += 9;
				return statusCode;
			} else if (value.startsWith(getPrefix610())) {
				// This is a prefix test, so any value that begins with the decrypted text gets
				// 610, whatever follows it. A value that would also fit a later branch still stops
				// here.
				statusCode += 600;
				statusCode += 10;
				return statusCode;
			} else if (value.equals(getValue611())) {
				statusCode += 600;
				statusCode += 11;
				return statusCode;
			} else if (value.equals(getValue612())) {
				statusCode += 600;
				statusCode += 12;
				return statusCode;
			} else if (value.equals(getValue613())) {
				statusCode += 600;
				statusCode += 13;
				return statusCode;
			} else if (value.equals(getValue614())) {
				statusCode += 600;
				statusCode += 14;
				return statusCode;
			} else if (value.equals(getValue615())) {
				statusCode += 600;
				statusCode += 15;
				return statusCode;
			} else if (value.equals(getValue616())) {
				statusCode += 600;
				statusCode += 16;
				return statusCode;
			} else if (value.startsWith(getPrefix617())) {
				// Offset 617 is another prefix test; it closes the 600 family, whose offsets run
				// from 601 to 617 without gaps.
				statusCode += 600;
				statusCode += 17;
				return statusCode;
			} else if (value.equals(getValue701())) {
				// The 700 family starts here. It uses the same two-step addition and covers
				// offsets 701 to 710.
				statusCode += 700;
				statusCode += 1;
				return statusCode;
			} else if (value.startsWith(getPrefix702())) {
				// This prefix branch is checked before the exact tests for 703 to 710, so a value
				// that starts with this text never reaches them.
				statusCode += 700;
				statusCode += 2;
				return statusCode;
			} else if (value.equals(getValue703()) || value.equals(getValue703Alt())) {
				statusCode += 700;
				statusCode += 3;
				return statusCode;
			} else if (value.startsWith(getPrefix704())) {
				statusCode += 700;
				statusCode += 4;
				return statusCode;
			} else if (value.equals(getValue705())) {
				statusCode += 700;
				statusCode += 5;
				return statusCode;
			} else if (value.equals(getValue706())) {
				statusCode += 700;
				statusCode += 6;
				return statusCode;
			} else if (value.equals(getValue707())) {
				statusCode += 700;
				statusCode += 7;
				return statusCode;
			} else if (value.equals(getValue708())) {
				statusCode += 700;
				statusCode += 8;
				return statusCode;
			} else if (value.equals(getValue709())) {
				statusCode += 700;
				statusCode += 9;
				return statusCode;
			} else if (value.equals(getValue710())) {
				statusCode += 700;
				statusCode += 10;
				return statusCode;
			} else if (value.equals(getValue801())) {
				// The 800 family starts here and covers offsets 801 to 812.
				statusCode += 800;
				statusCode += 1;
				return statusCode;
			} else if (value.equals(getValue802())) {
				statusCode += 800;
				statusCode += 2;
				return statusCode;
			} else if (value.startsWith(getPrefix803())) {
				statusCode += 800;
				statusCode += 3;
				return statusCode;
			} else if (value.equals(getValue804())) {
				statusCode += 800;
				statusCode += 4;
				return statusCode;
			} else if (value.equals(getValue805())) {
				statusCode += 800;
				statusCode += 5;
				return statusCode;
			} else if (value.equals(getValue806())) {
				statusCode += 800;
				statusCode += 6;
				return statusCode;
			} else if (value.equals(getValue807())) {
				statusCode += 800;
				statusCode += 7;
				return statusCode;
			} else if (value.startsWith(getPrefix808()) || value.startsWith(getPrefix808Alt())) {
				// Either of two prefixes gives offset 808. The first prefix is tested first, and
				// because the || stops early, the second getter is decrypted only when the first
				// prefix does not match.
				statusCode += 800;
				statusCode += 8;
				return statusCode;
			} else if (value.equals(getValue809())) {
				statusCode += 800;
				statusCode += 9;
				return statusCode;
			} else if (value.startsWith(getPrefix810())) {
				statusCode += 800;
				statusCode += 10;
				return statusCode;
			} else if (value.equals(getValue811())) {
				statusCode += 800;
				statusCode += 11;
				return statusCode;
			} else if (value.startsWith(getPrefix812())) {
				// This is the last branch; a non-empty value that fails every test above falls
				// through to the final return.
				statusCode += 800;
				statusCode += 12;
				return statusCode;
			}
		} catch (Exception e) {
			// The exception is printed and not rethrown, and statusCode has not been changed on
			// any path that can throw, so control reaches the final return with the caller's code.
			e.printStackTrace();
		}

		// A non-empty value that matches nothing and a value that caused an exception both end
		// here, so the result alone does not show which of the two happened.
		return statusCode;
	}

	/**
	 * Each getter calls StringDecryptor.decrypt again on every call, and nothing in the shown code
	 * caches the result. A value that matches late in the chain therefore costs one decryption for
	 * each comparison made before it. Every getter passes the same second argument.
	 */
	public static String getValue703() {
		return StringDecryptor.decrypt("84d9873d0d6ff8f06ede9d386d13aea7807d3da3e00f29d3f928046c6a31efe4", "36f7f00fa87a25a3");
	}

	public static String getValue806() {
		return StringDecryptor.decrypt("ebf0ae62cc91a11cbd7db8590a816520294a703137dea8399aa57f96b45e8ad1ee9dbb01e68b68af1a27cc08c8c6aa7e", "36f7f00fa87a25a3");
	}

	public static String getValue605() {
		return StringDecryptor.decrypt("2383fd856e4c9d257af5810a5d241907fb96e1cdf4722823564d1e1a7cb00042ac0eaa21fc806aca57c1e1c4ea55ad82", "36f7f00fa87a25a3");
	}

	public static String getValue701() {
		return StringDecryptor.decrypt("22e461c5bd61f1e159f52ef54a831330", "36f7f00fa87a25a3");
	}

	public static String getValue710() {
		return StringDecryptor.decrypt("c66f4b44e75f16aa737c373027207115f83febb88c2410c486cb4155900660066e4527e8d5bd14d989b94d82915f9c22", "36f7f00fa87a25a3");
	}

	public static String getValue602() {
		return StringDecryptor.decrypt("769c02f9badffa50176c0874f5c9526a49e08ff04a09b76202d6fc4010db01a2ea3b96ac89706af9a534144167897aef", "36f7f00fa87a25a3");
	}

	public static String getValue612() {
		return StringDecryptor.decrypt("c62b15b372b59bd13f20aa187712eca3c8980fdaf168a5d6669ec274c115a9f4", "36f7f00fa87a25a3");
	}

	public static String getValue604() {
		return StringDecryptor.decrypt("1fe0cba039fbc2a4db58d5f9638b9de5ba561bd7224e3033936b0c3ee64d8231", "36f7f00fa87a25a3");
	}

	public static String getValue614() {
		return StringDecryptor.decrypt("02c087e13d13df9e98a26802ca7a5b987cde0171fe852eb0ce2f987413841abd", "36f7f00fa87a25a3");
	}

	public static String getPrefix808() {
		return StringDecryptor.decrypt("2ab5fd939c8f660aa8906c12fa7ad4e1", "36f7f00fa87a25a3");
	}

	/**
	 * parseStatusCode checks this prefix before any fixed value, so an input of 17 or more
	 * characters that starts with it is always parsed, even if it would also fit a later branch.
	 */
	public static String getEmbeddedCodePrefix() {
		return StringDecryptor.decrypt("7ee9b46941aa5c23d51347a4b0e3354f", "36f7f00fa87a25a3");
	}

	public static String getValue705() {
		return StringDecryptor.decrypt("acf258a4719641f2be463026f81355f586974f7753e1937b2d5dd60ba1ec67d4", "36f7f00fa87a25a3");
	}

	public static String getValue606() {
		return StringDecryptor.decrypt("ff3f806a6dc87d80a4aefba98b672fc0e6bf269da100dd77af23ed3d3294b9d9", "36f7f00fa87a25a3");
	}

	public static String getValue611() {
		return StringDecryptor.decrypt("2383fd856e4c9d257af5810a5d241907729bab29cc8b80ec5d322e8e1053e5e49be71445c620bdfcf6d16375bef11c25", "36f7f00fa87a25a3");
	}

	public static String getValue807() {
		return StringDecryptor.decrypt("c546ea1083797c384f9228b0f70a0b84d9a30f39d8fbb06a1d9ea269a9a52ba77dad3121fb60c8cdbd6eab299715ea18", "36f7f00fa87a25a3");
	}

	public static String getPrefix704() {
		return StringDecryptor.decrypt("0356de602d47e3e0aa297283ff07eaff", "36f7f00fa87a25a3");
	}

	public static String getPrefix610() {
		// This getter supplies a prefix, not a whole value, so it is used with startsWith in the
		// 610 branch and not with equals.
		return StringDecryptor.decrypt("601e2f3a3e6ec3a8952cd08b8e2345747ff59c5a80e54516df8f74be1feaaa54f266d3bb04998ae366c76f787b25593b", "36f7f00fa87a25a3");
	}

	public static String getValue601() {
		return StringDecryptor.decrypt("85f30dee95b930acd83e8e8f40f70ee4595d53c94e4c98aecb22e10f99758cac", "36f7f00fa87a25a3");
	}

	public static String getPrefix810() {
		return StringDecryptor.decrypt("a6e27e63081175e108c6f33ac3746316f9d9702660ac3507ffa63951a896412a", "36f7f00fa87a25a3");
	}

	public static String getValue706() {
		return StringDecryptor.decrypt("791419694c49366a14512b52f8f8fd8b84f04efc4bc6c4a12e6432d9f92f0d076db4292fce4205bc54ad0fd42abf5b0c", "36f7f00fa87a25a3");
	}

	public static String getValue609() {
		return StringDecryptor.decrypt("34f3545298191329d108eed5397e9c8aa8f21059492a211436e1afa85c1ba855", "36f7f00fa87a25a3");
	}

	public static String getValue613() {
		return StringDecryptor.decrypt("2383fd856e4c9d257af5810a5d2419079e7a2c70f610db5e0c904fbc7b703f3e", "36f7f00fa87a25a3");
	}

	public static String getValue616() {
		return StringDecryptor.decrypt("a06fb691cf67e14a0f6e91927d6694b091fc9da066803ee25a4f9815eaf734ac", "36f7f00fa87a25a3");
	}

	public static String getPrefix702() {
		return StringDecryptor.decrypt("ea235714b7bfb24bdb36f19247f2d507a14ce4ef92b3bf23c1877fddd7e0d51c", "36f7f00fa87a25a3");
	}

	public static String getValue603() {
		return StringDecryptor.decrypt("26d55938c6d0f4175f485677dfae6bbb", "36f7f00fa87a25a3");
	}

	/**
	 * This prefix is paired with getPrefix808 in the same branch and is decrypted only when that
	 * first prefix does not match.
	 */
	public static String getPrefix808Alt() {
		return StringDecryptor.decrypt("c168ecf8868174884e2d1ba779af21d8", "36f7f00fa87a25a3");
	}

	public static String getValue802() {
		return StringDecryptor.decrypt("c546ea1083797c384f9228b0f70a0b843844643087e8be609ebb2a46b2cd862e57e998cbf29d8cc648408bec04426d2d", "36f7f00fa87a25a3");
	}

	public static String getValue607() {
		return StringDecryptor.decrypt("9a4d7dd43da2435bf3c7ad52277e09da834c4f9b6a7a594a51309169aceaf05e38097c0197acd4c7ba6a75f827db9e2d", "36f7f00fa87a25a3");
	}

	public static String getValue811() {
		return StringDecryptor.decrypt("c546ea1083797c384f9228b0f70a0b8468add4de1142e78531da0f4ff3bd9d9e", "36f7f00fa87a25a3");
	}

	public static String getValue615() {
		return StringDecryptor.decrypt("bb54f5123e899221f2ca6cf04ec5bb8b71ba8008da5384c015720b9dbe69edda", "36f7f00fa87a25a3");
	}

	public static String getValue608() {
		return StringDecryptor.decrypt("7f308ebd3b7b61e2e25a2313cebbdf2482fa970e4a73a17cfc670d51f6ec7919d1f18ab94289c1e45e2e101ba865ba91", "36f7f00fa87a25a3");
	}

	public static String getValue707() {
		return StringDecryptor.decrypt("b23105921c2db7b351f607e448737c025ebcc31b1ff712dea2f5c5e7a4423e3b", "36f7f00fa87a25a3");
	}

	public static String getValue708() {
		return StringDecryptor.decrypt("c5db293e5bd9cca8ecc6c3f8f50bf271569521a6aaca115536e9168ac041ebbe", "36f7f00fa87a25a3");
	}

	public static String getPrefix812() {
		return StringDecryptor.decrypt("291644cb02fe437512b8d2cfe1cdf3b1c8d18c47105946b4d772409119c7b299", "36f7f00fa87a25a3");
	}

	/**
	 * This string is the second of two exact values that both give offset 703. It is read only
	 * when the value is not equal to getValue703.
	 */
	public static String getValue703Alt() {
		return StringDecryptor.decrypt("0681d34dec3bd7d64604317850b553c35a3f705e7653fe2b9d70d53b6421bc4260100148ed28522af61e78fdee482c2d", "36f7f00fa87a25a3");
	}

	public static String getValue801() {
		return StringDecryptor.decrypt("3bcec72c6e563cdd52a1ffce2ab8e896f14d0d32bb02e5a40b0dcedfc4c041e6", "36f7f00fa87a25a3");
	}

	public static String getPrefix617() {
		return StringDecryptor.decrypt("e4301956f1f40c788a92206a6225411b9fb2bd76acb138eb311f58d053d92431", "36f7f00fa87a25a3");
	}

	public static String getValue709() {
		return StringDecryptor.decrypt("ace0519df559dec61df0231b14754131fc14f3c99f5f41c23c3450a4f7b70ba8", "36f7f00fa87a25a3");
	}

	public static String getValue804() {
		return StringDecryptor.decrypt("8f87014f4591cfe5a6fe90c6446ace2bafb9fb548999a8b3d2ffffe8524458db4bde089ed3b53fdfd2e40bdac35218c2", "36f7f00fa87a25a3");
	}

	/**
	 * This string is the second of two exact values that both give offset 604. It is tested after
	 * getValue604 in the same branch.
	 */
	public static String getValue604Alt() {
		return StringDecryptor.decrypt("8024a24d27b2e26f702cc0e0bf14953ad12255b978dad73c741dde1bd6a87a69", "36f7f00fa87a25a3");
	}

	public static String getValue809() {
		return StringDecryptor.decrypt("0b429bcd9ff888f5acf9980bb9560188f814b7dac104aa1ff762e6ebdb377cfc", "36f7f00fa87a25a3");
	}

	public static String getValue805() {
		return StringDecryptor.decrypt("b090572a6e06f07abdd3dcbcb5749ddee1a156744dd212e283a299b95afc3f0d", "36f7f00fa87a25a3");
	}

	/**
	 * This prefix gives offset 803 through startsWith, so a value that starts with it stops the
	 * chain before the exact tests for 804 to 807 and the later 800 branches.
	 */
	public static String getPrefix803() {
		return StringDecryptor.decrypt("f5085a335a4eceed3d46f8f3948d2525b0d59425f753346eccb668c283355863", "36f7f00fa87a25a3");
	}

}
