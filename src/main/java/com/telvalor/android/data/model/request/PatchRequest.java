/*
 * Builds one patch operation object for a request body: an op name, a target path and an optional
 * value, which toNode turns into a Jackson ObjectNode with keys op, path and value.
 */
package com.telvalor.android.data.model.request;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class PatchRequest {

    private PatchOperation mOperation;
    private String mPath;
    private Object mValue;

    public PatchRequest(PatchOperation operation, String path, Object value) {
        this.mOperation = operation;
        this.mPath = path;
        this.mValue = value;
    }

    /**
     * Leaves mValue null, so toNode writes no value key.
     */
    public PatchRequest(PatchOperation operation, String path) {
        this.mOperation = operation;
        this.mPath = path;
    }

    public ObjectNode toNode(ObjectMapper mapper) {
        ObjectNode data = mapper.createObjectNode();
        data.put("op", mOperation.toString());
        data.put("path", mPath);
        // A null value, from either constructor, is omitted instead of being written as JSON null.
        if(mValue != null) {
            data.putPOJO("value", mValue);
        }
        return data;
    }

    public enum PatchOperation {
        ADD("add"), REPLACE("replace"), REMOVE("remove");

        private String operation;

        PatchOperation(String operation) {
            this.operation = operation;
        }

        @Override
        public String toString() {
            return operation;
        }
    }
}
