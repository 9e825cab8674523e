package com.applovin.impl.sdk.settings;

import java.util.List;
import java.util.Map;

// Typed setting key: a name together with the default value of the setting.
public class SettingKey<T> implements Comparable
{
    /**
     * Both registries are static final with no initializer on the declaration, so the language
     * requires each to be assigned exactly once during class initialization, and neither can be
     * reassigned afterwards. Static initialization runs in textual order. If building any key
     * below reads or fills these registries, they must be assigned before the first key is built,
     * or that code sees null. Because the class implements Comparable without a type argument,
     * compareTo takes Object, and the compiler does not limit what a key can be compared with.
     */
    private static final List<?> allKeys;
    /**
     * Through a List<?> reference nothing but null can be added without a cast, so elements have
     * to be put in where the list's element type is known. A Map holds one value per String key,
     * so two keys sharing one name cannot both be reached through this map. For a name with no
     * entry, Map.get returns null, and callers must handle that case.
     */
    private static final Map<String, SettingKey<?>> keysByName;

    /**
     * Every key below is public static final with no initializer on its line. Each must be
     * assigned exactly once during class initialization. Code that runs during that initialization
     * and reads a key before its assignment sees null. The type argument fixes the type of the
     * default. A Boolean key takes true or false, and a String key takes any String value.
     */
    public static final SettingKey<Boolean> BOOLEAN_SETTING_1;
    public static final SettingKey<String> STRING_SETTING_1;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_2;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_3;
    public static final SettingKey<String> STRING_SETTING_2;
    /**
     * For a Long key the default must be a Long. For example 30L works, but the plain int 30 boxes
     * to Integer and will not compile as a Long.
     */
    public static final SettingKey<Long> LONG_SETTING_1;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_4;
    public static final SettingKey<String> STRING_SETTING_3;
    public static final SettingKey<String> STRING_SETTING_4;
    public static final SettingKey<String> STRING_SETTING_5;
    public static final SettingKey<String> STRING_SETTING_6;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_5;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_6;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_7;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_8;
    public static final SettingKey<Long> LONG_SETTING_2;
    /**
     * For an Integer key the default must be an Integer. A value such as 30 fits, while a long
     * literal such as 30L does not compile here.
     */
    public static final SettingKey<Integer> INTEGER_SETTING_1;
    public static final SettingKey<Integer> INTEGER_SETTING_2;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_9;
    public static final SettingKey<Integer> INTEGER_SETTING_3;
    public static final SettingKey<Integer> INTEGER_SETTING_4;
    public static final SettingKey<Integer> INTEGER_SETTING_5;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_10;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_11;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_12;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_13;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_14;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_15;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_16;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_17;
    public static final SettingKey<String> STRING_SETTING_7;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_18;
    public static final SettingKey<String> STRING_SETTING_8;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_19;
    public static final SettingKey<Long> LONG_SETTING_3;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_20;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_21;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_22;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_23;
    public static final SettingKey<Long> LONG_SETTING_4;
    public static final SettingKey<Long> LONG_SETTING_5;
    public static final SettingKey<Long> LONG_SETTING_6;
    public static final SettingKey<Long> LONG_SETTING_7;
    public static final SettingKey<Long> LONG_SETTING_8;
    public static final SettingKey<Long> LONG_SETTING_9;
    public static final SettingKey<String> STRING_SETTING_9;
    public static final SettingKey<String> STRING_SETTING_10;
    public static final SettingKey<String> STRING_SETTING_11;
    public static final SettingKey<String> STRING_SETTING_12;
    public static final SettingKey<Long> LONG_SETTING_10;
    public static final SettingKey<Integer> INTEGER_SETTING_6;
    public static final SettingKey<Integer> INTEGER_SETTING_7;
    public static final SettingKey<Integer> INTEGER_SETTING_8;
    public static final SettingKey<Integer> INTEGER_SETTING_9;
    public static final SettingKey<String> STRING_SETTING_13;
    public static final SettingKey<String> STRING_SETTING_14;
    public static final SettingKey<String> STRING_SETTING_15;
    public static final SettingKey<String> STRING_SETTING_16;
    public static final SettingKey<String> STRING_SETTING_17;
    public static final SettingKey<String> STRING_SETTING_18;
    public static final SettingKey<String> STRING_SETTING_19;
    public static final SettingKey<String> STRING_SETTING_20;
    public static final SettingKey<String> STRING_SETTING_21;
    public static final SettingKey<String> STRING_SETTING_22;
    public static final SettingKey<String> STRING_SETTING_23;
    public static final SettingKey<String> STRING_SETTING_24;
    public static final SettingKey<String> STRING_SETTING_25;
    public static final SettingKey<String> STRING_SETTING_26;
    public static final SettingKey<String> STRING_SETTING_27;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_24;
    public static final SettingKey<Integer> INTEGER_SETTING_10;
    public static final SettingKey<Integer> INTEGER_SETTING_11;
    public static final SettingKey<Long> LONG_SETTING_11;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_25;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_26;
    public static final SettingKey<Long> LONG_SETTING_12;
    public static final SettingKey<Integer> INTEGER_SETTING_12;
    public static final SettingKey<String> STRING_SETTING_28;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_27;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_28;
    public static final SettingKey<String> STRING_SETTING_29;
    public static final SettingKey<String> STRING_SETTING_30;
    public static final SettingKey<Integer> INTEGER_SETTING_13;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_29;
    public static final SettingKey<Integer> INTEGER_SETTING_14;
    public static final SettingKey<Integer> INTEGER_SETTING_15;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_30;
    public static final SettingKey<Integer> INTEGER_SETTING_16;
    public static final SettingKey<Integer> INTEGER_SETTING_17;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_31;
    public static final SettingKey<String> STRING_SETTING_31;
    public static final SettingKey<String> STRING_SETTING_32;
    public static final SettingKey<String> STRING_SETTING_33;
    public static final SettingKey<String> STRING_SETTING_34;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_32;
    public static final SettingKey<String> STRING_SETTING_35;
    public static final SettingKey<String> STRING_SETTING_36;
    public static final SettingKey<String> STRING_SETTING_37;
    public static final SettingKey<String> STRING_SETTING_38;
    public static final SettingKey<Integer> INTEGER_SETTING_18;
    public static final SettingKey<Integer> INTEGER_SETTING_19;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_33;
    public static final SettingKey<Long> LONG_SETTING_13;
    public static final SettingKey<Integer> INTEGER_SETTING_20;
    public static final SettingKey<Integer> INTEGER_SETTING_21;
    public static final SettingKey<Integer> INTEGER_SETTING_22;
    public static final SettingKey<Integer> INTEGER_SETTING_23;
    public static final SettingKey<Integer> INTEGER_SETTING_24;
    public static final SettingKey<Integer> INTEGER_SETTING_25;
    public static final SettingKey<Integer> INTEGER_SETTING_26;
    public static final SettingKey<Integer> INTEGER_SETTING_27;
    /**
     * For a Float key the default must be a Float. For example 0.5f works, but 0.5 is a double
     * literal, boxes to Double and will not compile as a Float.
     */
    public static final SettingKey<Float> FLOAT_SETTING_1;
    public static final SettingKey<Long> LONG_SETTING_14;
    public static final SettingKey<Long> LONG_SETTING_15;
    public static final SettingKey<Integer> INTEGER_SETTING_28;
    public static final SettingKey<Integer> INTEGER_SETTING_29;
    public static final SettingKey<Integer> INTEGER_SETTING_30;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_34;
    public static final SettingKey<Integer> INTEGER_SETTING_31;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_35;
    public static final SettingKey<String> STRING_SETTING_39;
    public static final SettingKey<String> STRING_SETTING_40;
    public static final SettingKey<String> STRING_SETTING_41;
    public static final SettingKey<Integer> INTEGER_SETTING_32;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_36;
    public static final SettingKey<Long> LONG_SETTING_16;
    public static final SettingKey<Long> LONG_SETTING_17;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_37;
    public static final SettingKey<Integer> INTEGER_SETTING_33;
    public static final SettingKey<Integer> INTEGER_SETTING_34;
    public static final SettingKey<Integer> INTEGER_SETTING_35;
    public static final SettingKey<Integer> INTEGER_SETTING_36;
    public static final SettingKey<Integer> INTEGER_SETTING_37;
    public static final SettingKey<Integer> INTEGER_SETTING_38;
    public static final SettingKey<Integer> INTEGER_SETTING_39;
    public static final SettingKey<Integer> INTEGER_SETTING_40;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_38;
    public static final SettingKey<Long> LONG_SETTING_18;
    public static final SettingKey<Long> LONG_SETTING_19;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_39;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_40;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_41;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_42;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_43;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_44;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_45;
    public static final SettingKey<Integer> INTEGER_SETTING_41;
    public static final SettingKey<Integer> INTEGER_SETTING_42;
    public static final SettingKey<Integer> INTEGER_SETTING_43;
    public static final SettingKey<Long> LONG_SETTING_20;
    public static final SettingKey<Integer> INTEGER_SETTING_44;
    public static final SettingKey<Integer> INTEGER_SETTING_45;
    public static final SettingKey<Integer> INTEGER_SETTING_46;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_46;
    public static final SettingKey<Long> LONG_SETTING_21;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_47;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_48;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_49;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_50;
    public static final SettingKey<Long> LONG_SETTING_22;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_51;
    public static final SettingKey<Integer> INTEGER_SETTING_47;
    public static final SettingKey<Integer> INTEGER_SETTING_48;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_52;
    public static final SettingKey<Integer> INTEGER_SETTING_49;
    public static final SettingKey<Integer> INTEGER_SETTING_50;
    public static final SettingKey<Integer> INTEGER_SETTING_51;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_53;
    public static final SettingKey<Integer> INTEGER_SETTING_52;
    public static final SettingKey<Integer> INTEGER_SETTING_53;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_54;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_55;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_56;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_57;
    public static final SettingKey<Integer> INTEGER_SETTING_54;
    public static final SettingKey<Integer> INTEGER_SETTING_55;
    public static final SettingKey<Integer> INTEGER_SETTING_56;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_58;
    public static final SettingKey<Integer> INTEGER_SETTING_57;
    public static final SettingKey<Integer> INTEGER_SETTING_58;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_59;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_60;
    public static final SettingKey<Integer> INTEGER_SETTING_59;
    public static final SettingKey<Integer> INTEGER_SETTING_60;
    public static final SettingKey<Integer> INTEGER_SETTING_61;
    public static final SettingKey<Integer> INTEGER_SETTING_62;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_61;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_62;
    public static final SettingKey<Integer> INTEGER_SETTING_63;
    public static final SettingKey<Integer> INTEGER_SETTING_64;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_63;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_64;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_65;
    public static final SettingKey<Long> LONG_SETTING_23;
    public static final SettingKey<Integer> INTEGER_SETTING_65;
    public static final SettingKey<Long> LONG_SETTING_24;
    public static final SettingKey<Long> LONG_SETTING_25;
    public static final SettingKey<Long> LONG_SETTING_26;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_66;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_67;
    public static final SettingKey<Long> LONG_SETTING_27;
    public static final SettingKey<Integer> INTEGER_SETTING_66;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_68;
    public static final SettingKey<Long> LONG_SETTING_28;
    public static final SettingKey<Long> LONG_SETTING_29;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_69;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_70;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_71;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_72;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_73;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_74;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_75;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_76;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_77;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_78;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_79;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_80;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_81;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_82;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_83;
    public static final SettingKey<String> STRING_SETTING_42;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_84;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_85;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_86;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_87;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_88;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_89;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_90;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_91;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_92;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_93;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_94;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_95;
    public static final SettingKey<Float> FLOAT_SETTING_2;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_96;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_97;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_98;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_99;
    public static final SettingKey<Float> FLOAT_SETTING_3;
    public static final SettingKey<Integer> INTEGER_SETTING_67;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_100;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_101;
    public static final SettingKey<Long> LONG_SETTING_30;
    public static final SettingKey<Integer> INTEGER_SETTING_68;
    public static final SettingKey<String> STRING_SETTING_43;
    public static final SettingKey<Integer> INTEGER_SETTING_69;
    public static final SettingKey<Integer> INTEGER_SETTING_70;
    public static final SettingKey<Integer> INTEGER_SETTING_71;
    public static final SettingKey<Integer> INTEGER_SETTING_72;
    public static final SettingKey<Integer> INTEGER_SETTING_73;
    public static final SettingKey<Integer> INTEGER_SETTING_74;
    public static final SettingKey<Integer> INTEGER_SETTING_75;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_102;
    public static final SettingKey<Long> LONG_SETTING_31;
    public static final SettingKey<Integer> INTEGER_SETTING_76;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_103;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_104;
    public static final SettingKey<Integer> INTEGER_SETTING_77;
    public static final SettingKey<Integer> INTEGER_SETTING_78;
    public static final SettingKey<Integer> INTEGER_SETTING_79;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_105;
    public static final SettingKey<String> STRING_SETTING_44;
    public static final SettingKey<String> STRING_SETTING_45;
    public static final SettingKey<Integer> INTEGER_SETTING_80;
    public static final SettingKey<Integer> INTEGER_SETTING_81;
    public static final SettingKey<String> STRING_SETTING_46;
    public static final SettingKey<String> STRING_SETTING_47;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_106;
    public static final SettingKey<Integer> INTEGER_SETTING_82;
    public static final SettingKey<Integer> INTEGER_SETTING_83;
    public static final SettingKey<Integer> INTEGER_SETTING_84;
    public static final SettingKey<Integer> INTEGER_SETTING_85;
    public static final SettingKey<Integer> INTEGER_SETTING_86;
    public static final SettingKey<Integer> INTEGER_SETTING_87;
    public static final SettingKey<Integer> INTEGER_SETTING_88;
    public static final SettingKey<Integer> INTEGER_SETTING_89;
    public static final SettingKey<Integer> INTEGER_SETTING_90;
    public static final SettingKey<Float> FLOAT_SETTING_4;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_107;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_108;
    public static final SettingKey<Integer> INTEGER_SETTING_91;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_109;
    public static final SettingKey<Integer> INTEGER_SETTING_92;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_110;
    public static final SettingKey<Integer> INTEGER_SETTING_93;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_111;
    public static final SettingKey<Integer> INTEGER_SETTING_94;
    public static final SettingKey<Integer> INTEGER_SETTING_95;
    public static final SettingKey<Integer> INTEGER_SETTING_96;
    public static final SettingKey<Integer> INTEGER_SETTING_97;
    public static final SettingKey<Integer> INTEGER_SETTING_98;
    public static final SettingKey<Integer> INTEGER_SETTING_99;
    public static final SettingKey<Integer> INTEGER_SETTING_100;
    public static final SettingKey<Integer> INTEGER_SETTING_101;
    public static final SettingKey<Integer> INTEGER_SETTING_102;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_112;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_113;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_114;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_115;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_116;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_117;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_118;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_119;
    public static final SettingKey<Long> LONG_SETTING_32;
    public static final SettingKey<Long> LONG_SETTING_33;
    public static final SettingKey<Integer> INTEGER_SETTING_103;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_120;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_121;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_122;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_123;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_124;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_125;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_126;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_127;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_128;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_129;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_130;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_131;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_132;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_133;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_134;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_135;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_136;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_137;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_138;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_139;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_140;
    public static final SettingKey<Long> LONG_SETTING_34;
    public static final SettingKey<Long> LONG_SETTING_35;
    public static final SettingKey<Long> LONG_SETTING_36;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_141;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_142;
    public static final SettingKey<Long> LONG_SETTING_37;
    public static final SettingKey<Long> LONG_SETTING_38;
    public static final SettingKey<Integer> INTEGER_SETTING_104;
    public static final SettingKey<Integer> INTEGER_SETTING_105;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_143;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_144;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_145;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_146;
    public static final SettingKey<Integer> INTEGER_SETTING_106;
    public static final SettingKey<Integer> INTEGER_SETTING_107;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_147;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_148;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_149;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_150;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_151;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_152;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_153;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_154;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_155;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_156;
    public static final SettingKey<Long> LONG_SETTING_39;
    public static final SettingKey<String> STRING_SETTING_48;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_157;
    public static final SettingKey<String> STRING_SETTING_49;
    public static final SettingKey<String> STRING_SETTING_50;
    public static final SettingKey<String> STRING_SETTING_51;
    public static final SettingKey<String> STRING_SETTING_52;
    public static final SettingKey<Integer> INTEGER_SETTING_108;
    public static final SettingKey<String> STRING_SETTING_53;
    public static final SettingKey<String> STRING_SETTING_54;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_158;

    /**
     * The name is set once per key and cannot change afterwards. Any lookup or ordering that
     * depends on it therefore stays stable for the life of the key.
     */
    private final String name;
    /**
     * The default is held as T, so for Boolean, Long, Integer and Float keys it is a boxed
     * wrapper. If it is ever null, unboxing it into a primitive throws NullPointerException. The
     * field is final, and Boolean, Long, Integer, Float and String are all immutable, so for the
     * types used above neither the reference nor the default value can change after construction.
     */
    private final T defaultValue;
}
