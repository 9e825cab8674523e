package app.proto.runtime;

/**
 * The interpreter's opcodes. A statement names its opcode by ordinal (see
 * JsValueUtil.toFunctionName), and the handlers dispatch on these ordinals, so the order is fixed.
 */
public enum FunctionName {
    b,
    AND,
    d,
    ASSIGN,
    f,
    g,
    h,
    i,
    j,
    k,
    l,
    m,
    n,
    o,
    CONST,
    q,
    r,
    CREATE_ARRAY,
    CREATE_OBJECT,
    u,
    v,
    w,
    x,
    y,
    EXPRESSION_LIST,
    A,
    NAME,
    FOR_EACH,
    FIND,
    MAP,
    FILTER,
    SORT,
    REDUCE,
    GET,
    J,
    GET_INDEX,
    GET_PROPERTY,
    M,
    N,
    O,
    P,
    Q,
    R,
    S,
    T,
    U,
    V,
    NOT,
    X,
    EMPTY,
    OR,
    m0,
    n0,
    o0,
    p0,
    q0,
    r0,
    s0,
    SET_PROPERTY,
    u0,
    v0,
    w0,
    TYPEOF,
    NULL,
    VAR,
    WHILE;

    /** Names the first opcode under the other spellings the handlers use. */
    static final FunctionName FIRST = b;
    static final FunctionName DEFAULT = b;

    private static final FunctionName[] BY_INDEX = values();

    /** The opcode with this ordinal, or null when there is none. */
    static FunctionName fromIndex(int index) {
        return index >= 0 && index < BY_INDEX.length ? BY_INDEX[index] : null;
    }
}
