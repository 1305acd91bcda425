/*
 * A Gson TypeAdapterFactory makes the round trip work. For each subclass it gathers the Java names
 * of the declared fields. On read it parses the reply to a tree once, binds the known fields with
 * Gson's reflective adapter, and copies each remaining key into other as a fastjson value. Writing
 * through Gson is left to the reflective adapter; the flattening of other happens only in
 * fastjson.
 */
package com.talrezo.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Base of the parts of a device reply that the app sends back to the device as the param of the
 * matching set command (JSON.toJSONString of the result). Gson fills the fields the app reads;
 * the keys that have no field are kept in other, and fastjson writes them beside the fields, so
 * the device gets back every key it sent. Subclasses carry @JsonAdapter(DeviceParams.Adapter.class).
 */
public class DeviceParams implements Serializable {

    /**
     * Keys of the reply without a field, as fastjson values (numbers keep their written form).
     */
    @JSONField(unwrapped = true)
    public Map<String, Object> other;

    public static class Adapter implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory, so the field binding does not call back into
            // the factory and recurse.
            final TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            // Reading to a JsonElement first lets the same input be both bound and scanned for
            // unknown keys.
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            final Set<String> names = new HashSet<>();
            // Walks from the subclass up to, but not including, DeviceParams, so other is never
            // counted as a reply key. The null check stops the walk on a type with no DeviceParams
            // above it.
            for (Class<?> c = type.getRawType(); c != DeviceParams.class && c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static fields are skipped because Gson never binds them.
                    if (!Modifier.isStatic(f.getModifiers())) {
                        SerializedName n = f.getAnnotation(SerializedName.class);
                        // The JSON key is the SerializedName value if there is one, else the Java
                        // field name.
                        names.add(n != null ? n.value() : f.getName());
                    }
                }
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Hands the object to the reflective adapter, which writes other as an
                    // ordinary nested field.
                    fields.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement json = tree.read(in);
                    // Binds the known fields from the tree, so the stream is not read a second
                    // time.
                    T value = fields.fromJsonTree(json);
                    // A JSON null gives a null value and fails instanceof, so it is returned
                    // without other. A reply that is not an object is bound but not scanned.
                    if (value instanceof DeviceParams && json.isJsonObject()) {
                        // A LinkedHashMap keeps the keys in the order the device sent them.
                        Map<String, Object> other = new LinkedHashMap<>();
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (!names.contains(e.getKey())) {
                                // With reply {"bEnable":true,"level":3} on a subclass whose only
                                // field is bEnable, other becomes {level=3}. Re-parsing the
                                // value's text with JSON.parse gives fastjson types, so nested
                                // objects become JSONObject.
                                other.put(e.getKey(), JSON.parse(e.getValue().toString()));
                            }
                        }
                        ((DeviceParams) value).other = other;
                    }
                    return value;
                }
            };
        }
    }
}
