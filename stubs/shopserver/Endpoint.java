package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's own server: one of its endpoints, named by the @HttpUri value of the
 * param class that calls it.
 * <p>
 * keys are the keys the param puts in its makeToken map. The server checks the token over them,
 * a key the app left null (and so didn't send) counting as empty, as makeToken wrote it. handle
 * runs with the state locked and answers the ApiModel envelope (see Answers).
 */
public interface Endpoint {

    String name();

    String[] keys();

    JsonObject handle(Map<String, String> fields, ShopState state);

    /**
     * An endpoint given its name and keys, for the area classes to write as anonymous classes.
     */
    abstract class Named implements Endpoint {
        private final String name;
        private final String[] keys;

        protected Named(String name, String... keys) {
            this.name = name;
            this.keys = keys;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public String[] keys() {
            return keys;
        }
    }
}
