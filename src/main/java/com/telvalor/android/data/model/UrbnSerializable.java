/*
 * Base for the JSON models: unknown properties are ignored on read, and null or empty values are
 * left out on write.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class UrbnSerializable implements Serializable {

}
