/*
 * Immutable outcome of a cart add: SUCCESS, PARTIAL or ERROR, a code string and a count of
 * successes.
 */
package com.telvalor.android.data.model.response;

public class ProductToCartResponse {
    public enum Type {
        SUCCESS, PARTIAL, ERROR
    }

    private final Type mType;
    private final int mSuccessCount;
    private final String mCode;

    /**
     * Without a count, the success count is 0, even for SUCCESS.
     */
    public ProductToCartResponse(Type type, String code) {
        this(type, code, 0);
    }

    public ProductToCartResponse(Type type, String code, int successCount) {
        this.mType = type;
        this.mCode = code;
        this.mSuccessCount = successCount;
    }

    public Type getType() {
        return mType;
    }

    public String getCode() {
        return mCode;
    }

    public int getSuccessCount() {
        return mSuccessCount;
    }
}
