// Stand-in for the shrunk name of the Gson instance Fast-Android-Networking's parser factory is built from.
package config;

import com.google.gson.Gson;

public class ConfigBuilder {
    public final Gson gson = new Gson();
}
