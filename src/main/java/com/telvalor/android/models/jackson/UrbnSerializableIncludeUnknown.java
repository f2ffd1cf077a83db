/*
 * Subclasses keep JSON properties they do not declare: Jackson's any-setter stores each one while
 * reading, and the any-getter emits them as top-level properties when writing.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

public abstract class UrbnSerializableIncludeUnknown extends UrbnSerializable {
    /**
     * Holds fields the class does not declare so they are written back out unchanged instead of
     * being dropped.
     */
    private Map<String, Object> unknownProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> any() {
        return unknownProperties;
    }

    @JsonAnySetter
    public void set(String key, Object value) {
        // A key seen twice keeps only its last value.
        unknownProperties.put(key, value);
    }
}
