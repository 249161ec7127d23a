// Stand-in for a Dagger Factory (not on the classpath): a provider that makes the instance.
package factory;

import providers.Provider;

public interface InstanceFactory extends Provider {
}
