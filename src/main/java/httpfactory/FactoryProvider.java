package httpfactory;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** The converter of the app's JSON APIs: response bodies are read with Gson. */
public final class FactoryProvider {

    private FactoryProvider() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
