/*
 * Stock levels for one inventory pool, with a Jackson deserializer that turns a JSON object keyed
 * by pool name into a list of UrbnPool.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.telvalor.android.data.utility.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UrbnPool extends UrbnSerializable {
	public String pool;
	public int retailStockLevel;
	public int stsStockLevel;
	public int ispuStockLevel;

	public static class CollectionDeserializer extends JsonDeserializer<List<UrbnPool>> {

		@Override
		public List<UrbnPool> deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {

			List<UrbnPool> poolList = new ArrayList<>();
			// Reads the whole value as a tree, then makes one UrbnPool per field, in the object's
			// field order. For example, {"p1": {"retailStockLevel": 3, "stsStockLevel": 0,
			// "ispuStockLevel": 1}} gives one pool "p1" with levels 3, 0 and 1.
			JsonNode node = jp.readValueAsTree();
			Iterator it = node.fields();
			while (it.hasNext()) {
				Map.Entry<String, JsonNode> entry = (Map.Entry) it.next();
				JsonNode valueNode = entry.getValue();
				UrbnPool pool = new UrbnPool();
				pool.pool = entry.getKey();
				// Each level is read with Utilities.nodeToInt from the value node; JsonNode.get
				// returns null when a key is absent.
				pool.retailStockLevel = Utilities.nodeToInt(valueNode.get("retailStockLevel"));
				pool.stsStockLevel = Utilities.nodeToInt(valueNode.get("stsStockLevel"));
				pool.ispuStockLevel = Utilities.nodeToInt(valueNode.get("ispuStockLevel"));
				poolList.add(pool);
			}

			return poolList;
		}
	}
}
