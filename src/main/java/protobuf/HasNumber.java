package protobuf;

/**
 * An object that encodes as a protobuf enum constant.
 */
public interface HasNumber {

  /** Returns the protobuf enum number. */
  int getNumber();
}
