// Stand-in for Fast-Android-Networking's GsonParserFactory: wraps the Gson it parses with.
package settings;

import config.ConfigBuilder;

public class ConfigStore {
    public final Object config;

    /**
     * Keeps the map passed in; SavedStateHandle copies its entries into a new map.
     */
    public ConfigStore(ConfigBuilder gson) {
        this.config = gson;
    }
}
