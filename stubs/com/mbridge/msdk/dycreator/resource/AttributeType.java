package com.mbridge.msdk.dycreator.resource;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AttributeType {
    public static AttributeType b = null;
    public static AttributeType c = null;
    public static AttributeType d = null;
    public static AttributeType e = null;
    public static AttributeType f = null;
    public static AttributeType l = null;
    public static AttributeType m = null;
    public static AttributeType q = null;
    public static AttributeType r = null;
    public static AttributeType s = null;
    public static AttributeType x = null;
    public static AttributeType W = null;
    public static AttributeType U = null;
    public static AttributeType a = null;
    public static AttributeType g = null;
    public static AttributeType h = null;
    public static AttributeType j = null;
    public static AttributeType i = null;
    public static AttributeType k = null;
    public static AttributeType Q = null;
    public static AttributeType n = null;
    public static AttributeType o = null;
    public static AttributeType u = null;
    public static AttributeType v = null;
    public static AttributeType t = null;
    public static AttributeType w = null;
    public static AttributeType ad = null;
    public static AttributeType ac = null;
    public static AttributeType af = null;
    public static AttributeType ag = null;
    public static AttributeType ae = null;
    public static AttributeType y = null;
    public static AttributeType G = null;
    public static AttributeType H = null;
    public static AttributeType I = null;
    public static AttributeType K = null;
    public static AttributeType J = null;
    public static AttributeType aa = null;
    public static AttributeType ab = null;
    public static AttributeType L = null;
    public static AttributeType M = null;
    public static AttributeType N = null;
    public static AttributeType O = null;
    public static AttributeType P = null;
    public static AttributeType R = null;
    public static AttributeType S = null;
    public static AttributeType T = null;
    public static AttributeType V = null;
    public static AttributeType E = null;
    public static AttributeType F = null;
    public static AttributeType X = null;
    public static AttributeType Y = null;
    public static AttributeType Z = null;
    public static AttributeType ah = null;
    public static AttributeType ai = null;
    public static AttributeType aj = null;
    public static AttributeType ak = null;
    public static AttributeType al = null;
    public static AttributeType z = null;
    public static AttributeType A = null;
    public static AttributeType B = null;
}
