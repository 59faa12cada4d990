package com.dravator.basic.common.http.dac;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For @JsonAdapter on a field whose shape the server does not always keep (an object sent as "" or
 * [] when empty): a value that does not parse as the field's type is read as null instead of
 * failing the whole response. Writing is unchanged.
 */
public class JsonFailSafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getAdapter(type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // the whole value is consumed first, so a bad one leaves the reader at the next field
                JsonElement element = elementAdapter.read(in);
                try {
                    return delegate.fromJsonTree(element);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        };
    }
}
