/*
 * Marker interface that joins G7.d_2 and G7.b_2 without adding any members.
 */
package json;

public interface JsonSerializable extends G7.d_2, G7.b_2 {
}
