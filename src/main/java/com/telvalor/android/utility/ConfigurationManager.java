/*
 * Reads and writes developer settings through one SharedPreferences instance. The Configuration is
 * written and read back through a Jackson mapper that works on fields, and each switch key falls
 * back to the first of its built-in types. getConfiguration never throws, because JSON it cannot
 * read yields a fresh Configuration, while saveConfiguration passes serialization errors on to its
 * caller. Writes use apply, so the in-memory preferences change at once and the disk write follows
 * in the background.
 */
package com.telvalor.android.utility;

import android.content.SharedPreferences;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Keeps the developer settings in the dev preferences it is given: the server Configuration, as
 * JSON under "pref:configuration", and simple switches such as "key:low_inventory" whose values
 * are one of a few types. Changes apply from the next app start, when the Configuration is read
 * again.
 */
public class ConfigurationManager {

    private static final String PREF_CONFIGURATION = "pref:configuration";

    /**
     * The built-in types of each switch; the first is the one used until another is chosen.
     */
    private static final Map<String, String[]> AVAILABLE_TYPES = Collections.singletonMap(
            "key:low_inventory", new String[]{"type:inventory_subpools_default", "type:low_inventory_off"});

    private final SharedPreferences preferences;

    /**
     * Configuration has getters only for its readers, so the JSON is made from its fields.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);

    public ConfigurationManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The stored Configuration, or the production one when nothing is stored or the stored JSON
     * cannot be read.
     */
    public Configuration getConfiguration() {
        // A null default tells "nothing stored" apart from a stored value.
        String json = preferences.getString(PREF_CONFIGURATION, null);
        if (json != null) {
            try {
                return mapper.readValue(json, Configuration.class);
            } catch (IOException e) {
                // Falls through to the production values.
            }
        }
        return new Configuration();
    }

    public void saveConfiguration(Configuration configuration) throws JsonProcessingException {
        // apply returns before the disk write finishes, but a later getConfiguration on the same
        // preferences object already sees the new JSON.
        preferences.edit().putString(PREF_CONFIGURATION, mapper.writeValueAsString(configuration)).apply();
    }

    public String[] getAvailableTypes(String key) {
        // Only key:low_inventory has an entry, so every other key gets null.
        return AVAILABLE_TYPES.get(key);
    }

    public String getType(String key) {
        // A stored choice wins. With nothing stored, key:low_inventory answers
        // type:inventory_subpools_default, the first entry of its types.
        return preferences.getString(key, getAvailableTypes(key)[0]);
    }

    public void setType(String key, String type) {
        // The type is stored as given, without a check against getAvailableTypes.
        preferences.edit().putString(key, type).apply();
    }
}
