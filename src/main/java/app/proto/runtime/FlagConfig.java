/*
 * Defines four config flags through a FlagBuilder for the source that UriCache resolves from the
 * config name string: three Boolean flags that default to true and one long flag defaulting to
 * 203600. getTimestamp exposes the long flag as the TimeSource value. Every flag name comes from a
 * StringDecryptor string sharing one second argument.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FlagConfig implements TimeSource {
	public static final Flag FIRST_BOOLEAN_FLAG;
	public static final Flag SECOND_BOOLEAN_FLAG;
	public static final Flag THIRD_BOOLEAN_FLAG;
	public static final Flag LONG_FLAG;

	@Override
	public final long getTimestamp() {
		// Unboxes the flag's value, so a null value throws NullPointerException here.
		return (Long)LONG_FLAG.getValue();
	}

	public static String getThirdBooleanFlagName() {
		return StringDecryptor.decrypt("7fbeca7e58eeed5c9c26485cd9b8d0c7f07acbd0ecccf53cb3b487d579b8816357d698e7f990eab3031a92812fc5042d",
				"eba22de756cdf9e8");
	}

	public static String getConfigName() {
		return StringDecryptor.decrypt("39867cfc87a659ec53694df06eb9211dd24e5407dc6a086ae565d1a39719d55f12cf3cc858edbda5e1796035d58f75d2",
				"eba22de756cdf9e8");
	}

	public static String getSecondBooleanFlagName() {
		return StringDecryptor.decrypt("9a353d5f9cc1f215d51f6d429a9bfc972b1484a6feda84a504743a824a96b0f684f5b21324fd638f3de5c5f4b9b2ff4b",
				"eba22de756cdf9e8");
	}

	public static String getLongFlagName() {
		return StringDecryptor.decrypt(
				"7fbeca7e58eeed5c9c26485cd9b8d0c7c272c906fc21ebe1928dd11366398be21ec1aec94a08ad7ec97ac8031a720f92ab65b9783639f832b6b1ff9d904b7a8c",
				"eba22de756cdf9e8");
	}

	public static String getFirstBooleanFlagName() {
		return StringDecryptor.decrypt("9a353d5f9cc1f215d51f6d429a9bfc971aad8b2b7b1655bbb3ec33bf125b7c7cb4da4ecd4627818e5ab988044fb34a35",
				"eba22de756cdf9e8");
	}

	static {
		// Runs once at class initialization, so all four flags exist before getTimestamp can read
		// LONG_FLAG.
		FlagBuilder builder = new FlagBuilder(UriCache.getUri(getConfigName())).copy();
		FIRST_BOOLEAN_FLAG = builder.booleanFlag(getFirstBooleanFlagName(), true);
		SECOND_BOOLEAN_FLAG = builder.booleanFlag(getSecondBooleanFlagName(), true);
		THIRD_BOOLEAN_FLAG = builder.booleanFlag(getThirdBooleanFlagName(), true);
		LONG_FLAG = builder.longFlag(getLongFlagName(), 203600L);
	}
}
