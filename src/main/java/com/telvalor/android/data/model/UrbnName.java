/*
 * Models a person's name parts for JSON, leaving out empty parts when written, and builds a
 * first-plus-last display string.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UrbnName extends UrbnSerializable {

	/**
	 * Each part is left out of the written JSON when it is null or empty, so a partial name sends
	 * only the parts that are set.
	 */
	@JsonProperty("prefix") @JsonInclude(JsonInclude.Include.NON_EMPTY) public String prefix;
	@JsonProperty("first") @JsonInclude(JsonInclude.Include.NON_EMPTY) public String first;
	@JsonProperty("middle") @JsonInclude(JsonInclude.Include.NON_EMPTY) public String middle;
	@JsonProperty("last") @JsonInclude(JsonInclude.Include.NON_EMPTY) public String last;
	@JsonProperty("suffix") @JsonInclude(JsonInclude.Include.NON_EMPTY) public String suffix;

	public UrbnName() {
	}

	public UrbnName(String first, String last) {
		this.first = first;
		this.last = last;
	}

	@JsonIgnore
	public String getFriendlyNameDisplay() {
		return first + " " + last;
	}
}
