/*
 * Jackson model base: parsing skips unknown properties, and writing omits null or empty values;
 * subclasses are also Java Serializable.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class UrbnSerializable implements Serializable {
}
