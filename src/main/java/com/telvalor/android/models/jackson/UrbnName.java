/*
 * A person's name parts mapped to JSON, where @JsonInclude NON_EMPTY leaves a part out of written
 * JSON when it is null or empty. The two-argument constructor fills only first and last, which are
 * also the only parts the display helper reads. The helper is @JsonIgnore, so the combined name is
 * never written back as a property.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UrbnName extends UrbnSerializable {

    public UrbnName () {

    }

    public UrbnName (String first, String last) {
        this.first = first;
        this.last = last;
    }

    @SuppressWarnings("unused")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("prefix")
    public String prefix;

    @SuppressWarnings("unused")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("suffix")
    public String suffix;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("first")
    public String first;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("middle")
    public String middle;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("last")
    public String last;

    /**
     * Joins first and last with one space, so "Ada" and "Lee" give "Ada Lee"; prefix, middle and
     * suffix are not included.
     */
    @JsonIgnore
    public String getFriendlyNameDisplay() {
        return first + " " + last;
    }
}
