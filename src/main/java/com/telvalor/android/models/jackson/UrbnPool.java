/*
 * Turns a JSON object keyed by pool name into a list of pool stock records, one per field, in the
 * field order Jackson keeps for the object. CollectionDeserializer reads the whole object as a
 * tree, takes each key as the pool name and reads the three stock levels from the nested value.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.telvalor.android.utility.Utilities;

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
        public List<UrbnPool> deserialize(JsonParser jp, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
            List<UrbnPool> pools = new ArrayList<>();
            // Reading the full tree first lets the loop walk keys and values together; a value
            // that is not an object has no fields, so the list comes back empty.
            JsonNode poolsRoot = jp.readValueAsTree();

            Iterator<Map.Entry<String, JsonNode>> poolNodeIterator = poolsRoot.fields();
            while (poolNodeIterator.hasNext()) {
                Map.Entry<String, JsonNode> next = poolNodeIterator.next();
                JsonNode poolNode = next.getValue();

                UrbnPool pool = new UrbnPool();
                // Example: {"A":{"retailStockLevel":3}} gives pool "A" with retail 3, while get
                // returns null for the absent sts and ispu keys and that null is passed on to
                // nodeToInt.
                pool.pool = next.getKey();
                pool.retailStockLevel = Utilities.nodeToInt(poolNode.get("retailStockLevel"));
                pool.stsStockLevel = Utilities.nodeToInt(poolNode.get("stsStockLevel"));
                pool.ispuStockLevel = Utilities.nodeToInt(poolNode.get("ispuStockLevel"));

                pools.add(pool);
            }
            return pools;
        }

    }

}
