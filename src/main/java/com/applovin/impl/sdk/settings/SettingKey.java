/*
 * Defines typed setting keys, each pairing a non-null name with a non-null default value whose
 * runtime class fixes the value type at run time. register builds a key, checks the default's
 * class against allKeys, rejects a name already in keysByName, and only then records the key, so
 * getAll returns every key registered that way. cast2 checks a raw value against the default's
 * class and returns it typed, and compareTo orders keys by name. The many static helpers at the
 * end each return what StringDecryptor.decrypt yields for one fixed input, and the constructor
 * draws its null-name message from one of them. Both static collections must exist, and allKeys
 * must hold the permitted value classes, before the first register call.
 */
package com.applovin.impl.sdk.settings;

import java.util.Collection;
import java.util.Collections;
import obfuscation.runtime.strings.StringDecryptor;

import java.util.List;
import java.util.Map;

// Typed setting key: a name together with the default value of the setting.
public class SettingKey<T> implements Comparable
{
    /**
     * Read only by register, which calls contains with the default value's runtime class. Class
     * equality is identity, so only an exact class match passes: an Integer default passes only if
     * Integer.class is an element, and a Short default fails even when Integer.class is present.
     * The wildcard type lets any object be stored, but only Class objects can ever match. It must
     * be non-null and filled before the first register call, or register throws
     * NullPointerException or rejects every default.
     */
    private static final List<?> allKeys;
    /**
     * Name-to-key registry, written only by register, read by register's duplicate check and
     * exposed through getAll. Because register checks containsKey before put, each name maps to
     * the first key registered under it, and later attempts with that name throw. Keys made by
     * calling the public constructor directly never enter this map, so getAll does not return
     * them.
     */
    private static final Map<String, SettingKey<?>> keysByName;

    /**
     * Each constant is typed by its value class, so BOOLEAN_SETTING_1.getValue() is statically a
     * Boolean and needs no cast, while cast2 on it accepts only Boolean objects at run time. If a
     * constant is created through register, its name must differ from every other registered name
     * and its default must be non-null and of a class listed in allKeys.
     */
    public static final SettingKey<Boolean> BOOLEAN_SETTING_1;
    /**
     * String keys still need a non-null default. Both the constructor and register reject null, so
     * a string setting cannot use null to mean "not set".
     */
    public static final SettingKey<String> STRING_SETTING_1;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_2;
    public static final SettingKey<Boolean> BOOLEAN_SETTING_3;
    public static final SettingKey<String> STRING_SETTING_2;
    /**
     * Long keys need a Long default. The literal 30 autoboxes to Integer, so the default must be
     * written 30L to pass register's exact-class check, and cast2 on a Long key then rejects an
     * Integer 30.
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
     * Integer keys: cast2 on one of these accepts an Integer but throws ClassCastException for a
     * Long or Short carrying the same number, because the check is on the exact boxed class and no
     * numeric conversion takes place.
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
     * Float keys need a Float default, not a Double. A literal such as 1.5 autoboxes to Double and
     * fails register's class check unless Double.class is in allKeys, so it must be written 1.5f.
     * The same holds for values later passed to cast2.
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
    /**
     * Last constant. Declaration order has no effect in this class: getAll's order comes from
     * keysByName's iteration, and compareTo sorts by name.
     */
    public static final SettingKey<Boolean> BOOLEAN_SETTING_158;

    /**
     * Set once in the constructor and never null. compareTo relies on that, and register uses it
     * as the key in keysByName.
     */
    private final String name;
    /**
     * Never null, which the constructor enforces. Its runtime class is what register validates and
     * what cast2 casts to, so a key's effective type at run time is this object's class rather
     * than T, which is erased.
     */
    private final T defaultValue;

    /**
     * Value classes that a registered SettingKey may hold
     */

    /**
     * Maintain a mapping to all registered SettingKeys by name
     */

    /**
     * Define a SettingKey.
     *
     * @param name         Name of a the SettingKey
     * @param defaultValue Default value for this SettingKey
     */
    public SettingKey(final String name, final T defaultValue)
    {
        // The name is checked first, so a call where both arguments are null reports the name
        // problem.
        if ( name == null )
        {
            // The message comes from constantString28, which is called only when this branch is
            // taken.
            throw new IllegalArgumentException( constantString28() );
        }
        // Checked here as well as in register, because code that calls this public constructor
        // directly bypasses register. Without this check, cast2 would throw NullPointerException
        // when it calls getClass on the default.
        if ( defaultValue == null )
        {
            // The message comes from getDecryptedString36, evaluated only on this path.
            throw new IllegalArgumentException( getDecryptedString36() );
        }

        // Assigned only after both checks pass, so no SettingKey exists with a null name or
        // default. Unlike register, the constructor checks neither the value type nor the name's
        // uniqueness, and it does not add the new key to keysByName.
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Get all registered SettingKeys.
     *
     * @return A collection of SettingKeys
     */
    public static Collection<SettingKey<?>> getAll()
    {
        // Wraps the map's values view instead of copying it. Keys registered later therefore show
        // up in an earlier result, and removing an element through the result removes its entry
        // from keysByName; add is not supported by a values view. Each single method call locks on
        // the new wrapper, but iteration still requires the caller to synchronize on that wrapper.
        // register writes to keysByName directly, outside that lock. Every call creates a fresh
        // wrapper with its own lock.
        return Collections.synchronizedCollection( keysByName.values() );
    }

    /**
     * @return the name of this setting
     */
    public String getName()
    {
        // Never null. This is the string under which register stores the key in keysByName.
        return name;
    }

    /**
     * @return the default value of this setting
     */
    public T getValue()
    {
        // Returns the stored default object itself, never null. Every declared constant uses
        // Boolean, String, Long, Integer or Float, all immutable, so sharing that object cannot
        // alter the default.
        return defaultValue;
    }

    /**
     * Orders keys by name only. Sorting a copy of getAll() yields alphabetical name order whatever
     * the registration order was.
     */
    @Override
    public int compareTo(final Object object)
    {
        // Anything that is not a SettingKey compares as equal
        if ( !( object instanceof SettingKey ) ) return 0;

        // Raw cast: any SettingKey is accepted whatever its value type, so an Integer key and a
        // Boolean key are compared by name in the same way.
        final SettingKey s = (SettingKey) object;

        // String.compareTo compares UTF-16 code units, so the order is case-sensitive. "Zeta"
        // sorts before "alpha" because 'Z' (90) is below 'a' (97), and "ab" sorts before "abc" as
        // its shorter prefix. Both names are non-null by the constructor's check. Two distinct key
        // objects with equal names return 0, while equals, which is not overridden here, still
        // tells them apart, so a sorted set or sorted map keeps only one of them.
        return this.name.compareTo( s.getName() );
    }

    /**
     * Returns the argument itself after a run-time check against the default's exact runtime
     * class. For a key whose default is 7 (an Integer), cast2(42) returns 42, cast2(42L) throws
     * ClassCastException because a Long is not an Integer, and cast2(null) returns null because
     * Class.cast lets null through. The (T) cast is unchecked, so Class.cast performs the only
     * real check. No numeric conversion is done, so a parsed value of another boxed type must be
     * converted before calling this.
     */
    public T cast2(final Object object)
    {
        // Relies on every setting key having a non-null default value
        return (T) this.defaultValue.getClass().cast( object );
    }

    /**
     * Create a SettingKey and register it by name. The default value must be non-null,
     * of a supported type, and the name must not be registered yet.
     */
    protected static <T> SettingKey<T> register(final String name, final T defaultValue)
    {
        // Null is rejected before the next check calls getClass on the default, which would
        // otherwise throw NullPointerException.
        if ( defaultValue == null )
        {
            // The message comes from getDecryptedString08, called only on this path.
            throw new IllegalArgumentException( getDecryptedString08() );
        }
        // Exact-class membership test. With Boolean.class in allKeys, register(name, true) passes
        // because true autoboxes to Boolean, while register(name, 1.0) fails unless Double.class
        // is also listed.
        if ( !allKeys.contains( defaultValue.getClass() ) )
        {
            // After the prefix from decryptString32, String.valueOf appends the class's toString,
            // which reads like "class java.lang.Double", so the message names the rejected type.
            throw new IllegalArgumentException( decryptString32() + String.valueOf( defaultValue.getClass() ) );
        }

        // The key is built before the duplicate check. A null name therefore fails inside the
        // constructor with the constructor's message, and a duplicate name creates a key that is
        // thrown away when the next check fails.
        final SettingKey<T> key = new SettingKey<>( name, defaultValue );
        // The first registration wins. register("a", 1) followed by register("a", 2) throws on the
        // second call and leaves the first key, with default 1, in the map.
        if ( keysByName.containsKey( name ) )
        {
            // The rejected name is appended to the message from decryptString45, so the failure
            // shows which name clashed.
            throw new IllegalArgumentException( decryptString45() + name );
        }

        // Reached only when every check has passed, so a failed register call leaves keysByName
        // unchanged.
        keysByName.put( name, key );
        // Returns the same object now stored in keysByName. A constant assigned from register and
        // its entry in getAll() are therefore one reference.
        return key;
    }

    /**
     * Each helper from here to the end of the class passes its own fixed hex literal, together
     * with a second literal that is the same in every helper, to StringDecryptor.decrypt and
     * returns the result. Nothing in this class stores that result, so every call runs decrypt
     * again. A caller that needs the text repeatedly can keep the returned string.
     */
    public static String constantString01()
    {
        return StringDecryptor.decrypt( "4ad8ef02e2fe642796994eb3f2da2fe9", "60a0f78260a70949" );
    }

    public static String constantString02()
    {
        return StringDecryptor.decrypt( "bb69abd00318160afa0fd2e89c5b29c21958c47e5e81ef34af8a56e9bb72a612b0fbed901c6cc640cd7dc22b76d6211c", "60a0f78260a70949" );
    }

    public static String constantString03()
    {
        return StringDecryptor.decrypt( "3e620ad1e762d2f0f0749903af442dce93f6e210edf85a42ccca8eb713343b8b", "60a0f78260a70949" );
    }

    public static String constantString04()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99fbe1fbe189fe9e59a302ff826c426184c2c167ab8083cb8cbebe45ca0d6b2285c", "60a0f78260a70949" );
    }

    public static String constantString05()
    {
        return StringDecryptor.decrypt( "2b630fc1bcd987150c02bfbbefe9dc8dd82f879abeeba4ec21f5a045a0d5d6266fcd724a58b1f417d87b628d417185f2", "60a0f78260a70949" );
    }

    public static String constantString06()
    {
        return StringDecryptor.decrypt( "83e30b267cac4d405768d63ebd8a533b8690d0f3c1105d6ffb36b13e5c26ec32", "60a0f78260a70949" );
    }

    public static String constantString07()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99fee3d55dd413fa1fb501d85defbe6436936cf18a0b3c718ab0daf214bc5bdcff2", "60a0f78260a70949" );
    }

    public static String constantString08()
    {
        return StringDecryptor.decrypt( "ae168206ba21c5e6d632485ada9983de4e37987e21afa5e52fd9fdb29649eeaa", "60a0f78260a70949" );
    }

    public static String constantString09()
    {
        return StringDecryptor.decrypt( "eee53ebf798d93ae7005a537cc7b68cd", "60a0f78260a70949" );
    }

    public static String constantString10()
    {
        return StringDecryptor.decrypt( "d948b9c0e88be566d92607c750fb738fb36b9c62e71554e4cf5e87be4d439ad5", "60a0f78260a70949" );
    }

    public static String constantString11()
    {
        return StringDecryptor.decrypt( "a4e5eb3c184c949e55bb83a0740fdbd1c3b6d0e19350d1aa14ffd84a69183b07", "60a0f78260a70949" );
    }

    public static String constantString12()
    {
        return StringDecryptor.decrypt( "e5b0ff6bd99eecc0b3e88fabdcbdfdbdd85b361159d0a8ec2c311435ed9c5459bf884291a41c9e25660c417420e5f391", "60a0f78260a70949" );
    }

    public static String constantString13()
    {
        return StringDecryptor.decrypt( "854762fe15413a69d64617cb33b1177c0cf581e1fe93e70571d082288fa18308", "60a0f78260a70949" );
    }

    public static String constantString14()
    {
        return StringDecryptor.decrypt( "217edff224303d2de233460d57614234", "60a0f78260a70949" );
    }

    public static String constantString15()
    {
        return StringDecryptor.decrypt( "9591eaf7ce78c2e9fcdb310b7bb40724", "60a0f78260a70949" );
    }

    public static String constantString16()
    {
        return StringDecryptor.decrypt( "3c55657b3d1ff634718697572211b3a0975273d036ff8de20f09ae7f03e2db77ce73639f48d7b2b67823fde886edea17", "60a0f78260a70949" );
    }

    public static String constantString17()
    {
        return StringDecryptor.decrypt( "7c4e724272de8c0d7403a23dd411a238cb72c72c4a66375abd086b7f03062485", "60a0f78260a70949" );
    }

    public static String constantString18()
    {
        return StringDecryptor.decrypt( "23031db07c0709001cbd55fc521381c6", "60a0f78260a70949" );
    }

    public static String constantString19()
    {
        return StringDecryptor.decrypt( "e9c8da759fd7327a20e62ec30f93cd2d", "60a0f78260a70949" );
    }

    public static String constantString20()
    {
        return StringDecryptor.decrypt( "8594940b97b9aab71c5fb7c01f70dd1463bec23d2dc06f95dc159f232fb5d9f0", "60a0f78260a70949" );
    }

    public static String constantString21()
    {
        return StringDecryptor.decrypt( "dd64ce4259f7f493177d9b3901e5cde84e37987e21afa5e52fd9fdb29649eeaa", "60a0f78260a70949" );
    }

    public static String constantString22()
    {
        return StringDecryptor.decrypt( "f2eae93fcc76063867ea915bf3060c50c26a7a46b0199162f91c97fe524c8be7", "60a0f78260a70949" );
    }

    public static String constantString23()
    {
        return StringDecryptor.decrypt( "327478c39c7bb6af6ce5bd121491720c", "60a0f78260a70949" );
    }

    public static String constantString24()
    {
        return StringDecryptor.decrypt( "9d791a4bde7a578a62177ccb911dd4c1c7ae6699647ae926d1c9631a37202c6a", "60a0f78260a70949" );
    }

    public static String constantString25()
    {
        return StringDecryptor.decrypt( "1bb5251d1c184fc78055dde7a1a06751", "60a0f78260a70949" );
    }

    public static String constantString26()
    {
        return StringDecryptor.decrypt( "de2664db2c800602cfc08e6a748e0172", "60a0f78260a70949" );
    }

    public static String constantString27()
    {
        return StringDecryptor.decrypt( "822c2c9af04044aafe199b03f655234541da38827ad18733f202b355a061c2f6", "60a0f78260a70949" );
    }

    /**
     * Supplies the exception message for a null name in the constructor. Because the constructor
     * calls it only inside that branch, decrypt runs here only on that error path.
     */
    public static String constantString28()
    {
        return StringDecryptor.decrypt( "06331369ff8ce2256b90e8a176abcc3c64a1dc1bfd85be500119180f3bd7caa6", "60a0f78260a70949" );
    }

    public static String constantString29()
    {
        return StringDecryptor.decrypt( "b984d5f8d3735c7aca9bb2b113604f82", "60a0f78260a70949" );
    }

    public static String constantString30()
    {
        return StringDecryptor.decrypt( "ce5ffd2933dbd5fe466473da662a973f", "60a0f78260a70949" );
    }

    public static String constantString31()
    {
        return StringDecryptor.decrypt( "13cc14d7243a497552db046f12d328bd", "60a0f78260a70949" );
    }

    public static String constantString32()
    {
        return StringDecryptor.decrypt( "e33961b799777037d621bf6d2b81e9bb", "60a0f78260a70949" );
    }

    public static String constantString33()
    {
        return StringDecryptor.decrypt( "70966093d4d26e4973a48f992bb548b3", "60a0f78260a70949" );
    }

    public static String constantString34()
    {
        return StringDecryptor.decrypt( "5af423aa532a3abf5b9b7781a5e21ce2ec611697d7c70f17e06519efb1d19024", "60a0f78260a70949" );
    }

    public static String constantString35()
    {
        return StringDecryptor.decrypt( "6fd727e541ae44cc76c1f4f84fa718a56869a7a7b8f6a505e7f50beafbb6878e01cf575a84b9c8cc3432f5f11b5c5ab5", "60a0f78260a70949" );
    }

    public static String constantString36()
    {
        return StringDecryptor.decrypt( "cafccc5f29b746800bd808ef20cdec943576bd3e3c8b784ff44811804f9eb925", "60a0f78260a70949" );
    }

    public static String constantString37()
    {
        return StringDecryptor.decrypt( "58a3fa7ab585ac43294961aacf22e14cba464de4ffac2b1ebcf273a7d5c8b76dbb82a106128a327e4140bf46675bb863be3f4d62d4bceebd9eecc80052bdb9f9", "60a0f78260a70949" );
    }

    public static String constantString38()
    {
        return StringDecryptor.decrypt( "b69f1b35fe07c005cb5730ff72fbfc60d9302dbc804d536105ca9b58c3db6cadf6c53f1f5dfddc842581783efc57e773", "60a0f78260a70949" );
    }

    public static String constantString39()
    {
        return StringDecryptor.decrypt( "0bf57e7fa7316f09a24b5121a6a9c777", "60a0f78260a70949" );
    }

    public static String constantString40()
    {
        return StringDecryptor.decrypt( "8329dea8d5f3a9a6b331b367be747f5ac1501de97050fc74aa8a51c92196017c", "60a0f78260a70949" );
    }

    public static String constantString41()
    {
        return StringDecryptor.decrypt( "650bf706538e81645ad1f0aa4ffceb27", "60a0f78260a70949" );
    }

    public static String constantString42()
    {
        return StringDecryptor.decrypt( "6613435551e2691f078b55bb4f5b5a22b15009de324546f257d7bef21de12181", "60a0f78260a70949" );
    }

    public static String constantString43()
    {
        return StringDecryptor.decrypt( "5c134734e09a34be4410a8cb86f0c99f4f831566abf739d2011aba83be2c8a3e", "60a0f78260a70949" );
    }

    public static String constantString44()
    {
        return StringDecryptor.decrypt( "1ee3db1f1e1c39b38797cd5aed26ed004e8cd94e81e0e36539246af40925c900", "60a0f78260a70949" );
    }

    public static String constantString45()
    {
        return StringDecryptor.decrypt( "149ae8572d8965f7be610116b2ef1666ae3014a4030621ca61eeabcde45bdf83", "60a0f78260a70949" );
    }

    public static String constantString46()
    {
        return StringDecryptor.decrypt( "53158de611e476001238bb9f56d8ec036c87869b6c6d2414858c0f76e630a7b3", "60a0f78260a70949" );
    }

    public static String constantString47()
    {
        return StringDecryptor.decrypt( "9841dd2322716a60597086ac4bdde4e6c6909c20eaba8e2f4f5d3f963058b90a", "60a0f78260a70949" );
    }

    public static String constantString48()
    {
        return StringDecryptor.decrypt( "5c148464091e135e3f38c3b83bd5d44436c417aaefeeacbed5beef7cbe7a4dd1", "60a0f78260a70949" );
    }

    public static String constantString49()
    {
        return StringDecryptor.decrypt( "c849ec59522af447d40629139284899b", "60a0f78260a70949" );
    }

    public static String constantString50()
    {
        return StringDecryptor.decrypt( "3e620ad1e762d2f0f0749903af442dce47c35b6d4f16641cae8dfb0549144b3c19a029b1d0169f96a7e5c68b1ff9035a", "60a0f78260a70949" );
    }

    public static String constantString51()
    {
        return StringDecryptor.decrypt( "47c599a33a7b37bcd765b6928d084138489390439203d2ff1477490cfcb880b8", "60a0f78260a70949" );
    }

    public static String constantString52()
    {
        return StringDecryptor.decrypt( "b383aa37fc74a505b999ab88bad46eca0eeb1022abab84a3f849438158444601", "60a0f78260a70949" );
    }

    public static String constantString53()
    {
        return StringDecryptor.decrypt( "df38476eda34b7001c3194cddb827850", "60a0f78260a70949" );
    }

    public static String constantString54()
    {
        return StringDecryptor.decrypt( "8f13e2c6a0169713528326d822a16d9c", "60a0f78260a70949" );
    }

    public static String constantString55()
    {
        return StringDecryptor.decrypt( "80d8aa430032365e43545b2e2fcd2f579a7198c26531444ae7e1f41306cb829d", "60a0f78260a70949" );
    }

    public static String constantString56()
    {
        return StringDecryptor.decrypt( "76822c742b2887e0432be9e39cdbdb77", "60a0f78260a70949" );
    }

    public static String constantString57()
    {
        return StringDecryptor.decrypt( "612f062ac32990ddcc390886678421434384cda8c652ba8de86dfa205eb23cf8", "60a0f78260a70949" );
    }

    public static String constantString58()
    {
        return StringDecryptor.decrypt( "ccd980113288a652eb1f242a3e454530", "60a0f78260a70949" );
    }

    public static String constantString59()
    {
        return StringDecryptor.decrypt( "5d9ea5844dc335c445abac7b756ef1d5", "60a0f78260a70949" );
    }

    public static String constantString60()
    {
        return StringDecryptor.decrypt( "45418bcca76e7025397b26dd1578fa3f", "60a0f78260a70949" );
    }

    public static String constantString61()
    {
        return StringDecryptor.decrypt( "612f062ac32990ddcc39088667842143082274a3df93b65b722f263bc57dc17c", "60a0f78260a70949" );
    }

    public static String constantString62()
    {
        return StringDecryptor.decrypt( "085444aa64848c33e710d6cc431317dec23189e5d8aa9a0bf67df4089f37e0d7", "60a0f78260a70949" );
    }

    public static String constantString63()
    {
        return StringDecryptor.decrypt( "712bae1b368734f66f7f243bded3a7d42b509bfbd43303bdd05a63913f2a5d63a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949" );
    }

    public static String constantString64()
    {
        return StringDecryptor.decrypt( "ef3b6c1ed902a2bc2f8178c663d2eab54d617e9e3d52ae1a4d8d8a176782cc2b", "60a0f78260a70949" );
    }

    public static String constantString65()
    {
        return StringDecryptor.decrypt( "5c6a5bce151ae57950f8d7b2f0263fd6", "60a0f78260a70949" );
    }

    public static String constantString66()
    {
        return StringDecryptor.decrypt( "90ed49202b19d56a5de90be74caeb5839e1d5b94a1eebc9ba03fe99618a541ea", "60a0f78260a70949" );
    }

    public static String constantString67()
    {
        return StringDecryptor.decrypt( "ffafd776b6248933ae8953bc62303f1cfec18eb3b7436d174c0928c08ae6b1118b4983c56e810d7ef08be48433d1c68c", "60a0f78260a70949" );
    }

    public static String constantString68()
    {
        return StringDecryptor.decrypt( "783607459e877261798c44a73324f114", "60a0f78260a70949" );
    }

    public static String constantString69()
    {
        return StringDecryptor.decrypt( "0e13fe8f2c2c771942c971cd44c54cb7", "60a0f78260a70949" );
    }

    public static String constantString70()
    {
        return StringDecryptor.decrypt( "b42773fe5a9919b08210ad2f9e14d2147163e980211571a97df629fa46d9ab55", "60a0f78260a70949" );
    }

    public static String constantString71()
    {
        return StringDecryptor.decrypt( "36691c56a8778edc2fb14c99bad960d31cc5b9e363af505a4b5082b436e38aed", "60a0f78260a70949" );
    }

    public static String constantString72()
    {
        return StringDecryptor.decrypt( "fae3d06a569b5e7070ddf9de44640073", "60a0f78260a70949" );
    }

    public static String constantString73()
    {
        return StringDecryptor.decrypt( "2c452343e515db961849caab413501f61471dda744e7c6ed3af9a0de7821005b", "60a0f78260a70949" );
    }

    /**
     * The decryptValue helpers follow the same pattern as the constantString helpers and use the
     * same second literal. Only the method names and first arguments differ, and nothing maps a
     * name to its text at run time, so a caller must call the exact method whose text it needs.
     */
    public static String decryptValue01() {
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be465227e0dd19a05c53354fb1210f5892cb64a1dc1bfd85be500119180f3bd7caa6", "60a0f78260a70949");
    }

    public static String decryptValue02() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f6db90633e7f52a57705b31a0ff312c310787f7db6c5fcdfd76fb16482937f01d", "60a0f78260a70949");
    }

    public static String decryptValue03() {
        return StringDecryptor.decrypt("fd297e5c900983457a192c05f33668957ed2d03298dda1430ee53bc54628bc1e", "60a0f78260a70949");
    }

    public static String decryptValue04() {
        return StringDecryptor.decrypt("23b771be808cb66e6c80fdf1063ddf88996ce54e72f76a41392a0387e328e1b8", "60a0f78260a70949");
    }

    public static String decryptValue05() {
        return StringDecryptor.decrypt("5af423aa532a3abf5b9b7781a5e21ce27f1cc0e113a76e112ae33f83d3437a06", "60a0f78260a70949");
    }

    public static String decryptValue06() {
        return StringDecryptor.decrypt("bb7e63c33f00598c6445becdbe7a5796", "60a0f78260a70949");
    }

    public static String decryptValue07() {
        return StringDecryptor.decrypt("dd12b3da7987fbf533937b16880ca44a8acb5b21d48112a34c3db3bbff0610d0", "60a0f78260a70949");
    }

    public static String decryptValue08() {
        return StringDecryptor.decrypt("648dd0bad190b0e5d892cfe037ea74e4", "60a0f78260a70949");
    }

    public static String decryptValue09() {
        return StringDecryptor.decrypt("527d31c1c0152e037e46b953048470a9", "60a0f78260a70949");
    }

    public static String decryptValue10() {
        return StringDecryptor.decrypt("5208c3ea7851ed7880f1f43a1217928241cc557f7fc5228e3853dc04766a6a9c", "60a0f78260a70949");
    }

    public static String decryptValue11() {
        return StringDecryptor.decrypt("25654b838859b6e1ef81b3e6f1a29131", "60a0f78260a70949");
    }

    public static String decryptValue12() {
        return StringDecryptor.decrypt("2b2f324709e3a6d40cd604a00aae8d8a4facb4154ce356cc53e4f8dab70b453d", "60a0f78260a70949");
    }

    public static String decryptValue13() {
        return StringDecryptor.decrypt("bb8af32242e17832297519b9aadecac1", "60a0f78260a70949");
    }

    public static String decryptValue14() {
        return StringDecryptor.decrypt("308275b6cd22ee1031ad6ff06eaf1ad3ff12658715b3d1441295665d25b02f5ac66ce78daa1cef33feef63886f95cc4a", "60a0f78260a70949");
    }

    public static String decryptValue15() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a510b411903dbce7f19587c0f0dfa28a4", "60a0f78260a70949");
    }

    public static String decryptValue16() {
        return StringDecryptor.decrypt("f38018ce825f6654a5134f73e48f6206", "60a0f78260a70949");
    }

    public static String decryptValue17() {
        return StringDecryptor.decrypt("d52a4378577b84c59f7a44bb8717e9da", "60a0f78260a70949");
    }

    public static String decryptValue18() {
        return StringDecryptor.decrypt("f5aba8d5e02c99e02c02d89bcd690a93", "60a0f78260a70949");
    }

    public static String decryptValue19() {
        return StringDecryptor.decrypt("84a9cfcaf2f0a0f2e1e9614835484c742f757322e4906c6ec287e5a98055d0a8", "60a0f78260a70949");
    }

    public static String decryptValue20() {
        return StringDecryptor.decrypt("2b630fc1bcd987150c02bfbbefe9dc8dba500fbfcd4ffb6ca5fe2acbc98b1c65", "60a0f78260a70949");
    }

    public static String decryptValue21() {
        return StringDecryptor.decrypt("f6ed1d86629fc7201321e9aa3b23e294", "60a0f78260a70949");
    }

    public static String decryptValue22() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a2b5d436eaf4c91265aaebbdfb5c4083e46841e54f0f9d436fc05f35831f514ac", "60a0f78260a70949");
    }

    public static String decryptValue23() {
        return StringDecryptor.decrypt("73f5012c5e5f17087c2194ced5027a8c", "60a0f78260a70949");
    }

    public static String decryptValue24() {
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0d806e9ab9248535aa99dc6b74d51062bba00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue25() {
        return StringDecryptor.decrypt("cc1e4ed74929dd2f9332a07734bb3f9c", "60a0f78260a70949");
    }

    public static String decryptValue26() {
        return StringDecryptor.decrypt("10acf9cf5fdfcdb4ad5a6ac666c1e85a3ee562a2b7a63d5874f29621e3b2ed8a", "60a0f78260a70949");
    }

    public static String decryptValue27() {
        return StringDecryptor.decrypt("e780de716eddab42e0d187f43a771b46", "60a0f78260a70949");
    }

    public static String decryptValue28() {
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0da4dc992b0e903934fb18c55db4e07ddd64a1dc1bfd85be500119180f3bd7caa6", "60a0f78260a70949");
    }

    public static String decryptValue29() {
        return StringDecryptor.decrypt("18090ee5e3bbf4bb39874d2ac7dba339", "60a0f78260a70949");
    }

    public static String decryptValue30() {
        return StringDecryptor.decrypt("75ffbd35ed2d9f7274073bee3ed667d9", "60a0f78260a70949");
    }

    public static String decryptValue31() {
        return StringDecryptor.decrypt("325f3fe23063aafa08ebe5a514da1d0e95bd2bd6de645bd8c2cec3f2a0d66eaa", "60a0f78260a70949");
    }

    public static String decryptValue32() {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99ffaa66191a05fefee84251d544f6c555da86876e70ed02c4ee8f856c1b2432f72", "60a0f78260a70949");
    }

    public static String decryptValue33() {
        return StringDecryptor.decrypt("8b872e23bba0e4bd319372ba41e58c10353d5b635753ad20a9948bb9d1af7cd5", "60a0f78260a70949");
    }

    public static String decryptValue34() {
        return StringDecryptor.decrypt("a9c313dc76f978ff3ed34ec9385f29d5ea9bfc59277f42cad13ff0dd3592f0b919a029b1d0169f96a7e5c68b1ff9035a", "60a0f78260a70949");
    }

    public static String decryptValue35() {
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be463a6269bca257909d9286d013c038c596ee270841ce3112493831a446875c3883a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue36() {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c82555fc430b31f4f434a1a1daf75f298", "60a0f78260a70949");
    }

    public static String decryptValue37() {
        return StringDecryptor.decrypt("4ec6fc8d46740564ddcf0f0262609cef3407074ea0b034ba0e94335dc7e89af4", "60a0f78260a70949");
    }

    public static String decryptValue38() {
        return StringDecryptor.decrypt("9fa760d5112a3a4bb588a7faca48f749a719643eaed0b8ef10cde29d035cbd1f", "60a0f78260a70949");
    }

    public static String decryptValue39() {
        return StringDecryptor.decrypt("a977fcc7584059b7dc64ec007cb808a34e37987e21afa5e52fd9fdb29649eeaa", "60a0f78260a70949");
    }

    public static String decryptValue40() {
        return StringDecryptor.decrypt("81c9373c546a52fd058ac69bd8f5d94a", "60a0f78260a70949");
    }

    public static String decryptValue41() {
        return StringDecryptor.decrypt("3ff56ad4827ae8f51b47f026e9c40c5824e2d331a3c667b6bf5f1559debff264", "60a0f78260a70949");
    }

    public static String decryptValue42() {
        return StringDecryptor.decrypt("a472f88f9dc7cda2c163a144f54d6f4b", "60a0f78260a70949");
    }

    public static String decryptValue43() {
        return StringDecryptor.decrypt("33f619bd30657e4804f5cd72a153f9a4c14d91ae5d6a2fdd04156841e3f0d50e", "60a0f78260a70949");
    }

    public static String decryptValue44() {
        return StringDecryptor.decrypt("76acba472de53e7375f812344047221f", "60a0f78260a70949");
    }

    public static String decryptValue45() {
        return StringDecryptor.decrypt("513144ff4952b651419bf037cadcacd59becf6b5f86cba02c273288fbdaa5468", "60a0f78260a70949");
    }

    public static String decryptValue46() {
        return StringDecryptor.decrypt("9a7f0802bb20a044b04935ce939270d3", "60a0f78260a70949");
    }

    public static String decryptValue47() {
        return StringDecryptor.decrypt("4cdcf938f6f2b136960d47ca300ce15a50005d583b9c4a53c571d51d1732d340", "60a0f78260a70949");
    }

    /**
     * This input is several times longer than the others, but it is handled the same way: decrypt
     * receives it whole in one call and the result is returned directly.
     */
    public static String decryptValue48() {
        return StringDecryptor.decrypt("bb054c61c9a4fae3300bac7ada105e3d584f25ee0e6d753d25ab01b6382393ff727f90a9939f71c1b2f9631333f91235fa49360ccbafb2a181c8fe94d2263ba685f4edfc78f062234e67a6bff062eca8ea3be59dfb20ef595ffc6d4d96aa1a6e3f78fdc7b464f14768e6554fa2958d96", "60a0f78260a70949");
    }

    public static String decryptValue49() {
        return StringDecryptor.decrypt("8e766d5b2cd5f80713b33937c72567af", "60a0f78260a70949");
    }

    public static String decryptValue50() {
        return StringDecryptor.decrypt("8ff804c32bd2e85eb1d7507a308b6b01", "60a0f78260a70949");
    }

    public static String decryptValue51() {
        return StringDecryptor.decrypt("196d823c334537802e2dbdfad1acdf21a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue52() {
        return StringDecryptor.decrypt("6d3a5c2da502a295a25a3b8cc5f83cfa", "60a0f78260a70949");
    }

    public static String decryptValue53() {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce50883fd3c9c6684abb04a83b63b74ba0832939170e3b2999815de80a12ec5aada00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue54() {
        return StringDecryptor.decrypt("ea6a6c14ee61505daacad897b29bb0845fba5a2d71d4c9a15ecc7376c6065031e7f1ab0633f23ce3172c39c6dd036cd0", "60a0f78260a70949");
    }

    public static String decryptValue55() {
        return StringDecryptor.decrypt("eaf70295a6d359798bb4181fc9335302", "60a0f78260a70949");
    }

    public static String decryptValue56() {
        return StringDecryptor.decrypt("1ae89182bb501af3995e524548f8d95a", "60a0f78260a70949");
    }

    public static String decryptValue57() {
        return StringDecryptor.decrypt("12a46de80656da18a8848cf50e250cff", "60a0f78260a70949");
    }

    public static String decryptValue58() {
        return StringDecryptor.decrypt("e166a4a1ab1fcf447f18101d14efe29e227c1e5cf4142e764b3a1dfdbb4991d536c417aaefeeacbed5beef7cbe7a4dd1", "60a0f78260a70949");
    }

    public static String decryptValue59() {
        return StringDecryptor.decrypt("928cc004519312d998e4415cd954a0e0f1fa0da0455c5d950174733eac5a97a6", "60a0f78260a70949");
    }

    public static String decryptValue60() {
        return StringDecryptor.decrypt("656cd719ec5f5135fa379dd783a7e8ef", "60a0f78260a70949");
    }

    public static String decryptValue61() {
        return StringDecryptor.decrypt("52368d67ef21956c766ecaa052c00ac7dbcd0521fcdb1ac26b6eac76284b4135a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue62() {
        return StringDecryptor.decrypt("cd6e7a90cfdb8c65a4742256bc2d075211fa55df0c113b3689f40bf01a1c226e", "60a0f78260a70949");
    }

    public static String decryptValue63() {
        return StringDecryptor.decrypt("bb94a9fabbc50351bf5b5bf88aef54b1", "60a0f78260a70949");
    }

    public static String decryptValue64() {
        return StringDecryptor.decrypt("0b70d98f96500d5c6dddbc61c9d2ca1b1ade17a33d509bca30a6d4ded61d63aa", "60a0f78260a70949");
    }

    public static String decryptValue65() {
        return StringDecryptor.decrypt("42a04ad4902d4d609cf1b2f5f6f12544", "60a0f78260a70949");
    }

    public static String decryptValue66() {
        return StringDecryptor.decrypt("b353031df69ccea54e15ce475450b8d4", "60a0f78260a70949");
    }

    public static String decryptValue67() {
        return StringDecryptor.decrypt("d569fd879d4abbfea6707db1d5bf12dd419b3c3b3587a73fb59affe7f76cf2e1c8abe79822e31bcf9f825ebea9f36d3c", "60a0f78260a70949");
    }

    public static String decryptValue68() {
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef16660f35b07056fda4da582ba48a0eb4a342a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue69() {
        return StringDecryptor.decrypt("748bf9922ef110a86ce1ce780926ba11dd007aa5bb5c0f05001ff2c0cf3df198", "60a0f78260a70949");
    }

    public static String decryptValue70() {
        return StringDecryptor.decrypt("d53180e0a4d043b1c7f948b7d2cb1181a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptValue71() {
        return StringDecryptor.decrypt("4d58c389916dbe9903f261962b35a789e66eac3e4a989b5f312295c729a92299", "60a0f78260a70949");
    }

    public static String decryptValue72() {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a96e1b2cd96a0e81fada6129333c8b2400cf581e1fe93e70571d082288fa18308", "60a0f78260a70949");
    }

    public static String decryptValue73() {
        return StringDecryptor.decrypt("ba10db4f10fec07579a0a23475e3f08a", "60a0f78260a70949");
    }

    public static String decryptValue74() {
        return StringDecryptor.decrypt("3d77fb40c5be7105c29ba05533bfe7cfe7ca07a979028ab2b07a53a5f3b1c998", "60a0f78260a70949");
    }

    public static String decryptValue75() {
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab9457c7fb9c4c852c6ae8439e0f60d3292", "60a0f78260a70949");
    }

    /**
     * Last helper. Like all the others it is public and static, so it can be called without a
     * SettingKey instance, and it does not depend on allKeys, keysByName or any registered key.
     */
    public static String decryptValue76() {
        return StringDecryptor.decrypt("de7a0b24ef1dd853c88f3dc33236b7deadf805a2b646d65d9acfd482690304a0", "60a0f78260a70949");
    }
}
