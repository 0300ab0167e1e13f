/*
 * Combines the G7.c_2 and G7.a_2 interfaces and adds root, which yields a JsonNode.
 */
package json;

public interface JsonHolder extends G7.c_2, G7.a_2 {
    JsonNode root();
}
