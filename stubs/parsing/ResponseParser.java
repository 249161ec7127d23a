// Stand-in for Gson's ObjectConstructor (its default-collection constructors are internal lambdas there).
package parsing;

public interface ResponseParser {
    Object createContainer();
}
