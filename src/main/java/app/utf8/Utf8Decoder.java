/*
 * Decodes a byte range of a UTF-8 array into a string one sequence at a time, writing UTF-16 chars
 * into a scratch array. The high bits of the lead byte choose ASCII, two-, three- or four-byte
 * handling. Each branch checks the continuation bytes and builds the code point with XOR masks
 * that cancel sign extension and marker bits. It then writes one char, a surrogate pair or U+FFFD,
 * and hands the filled prefix of the array to p_2.l.
 */
package app.utf8;

import app.div.templates.NumberAppender;

import d7.p_2;

public final class Utf8Decoder {
    // Malformed, overlong and surrogate sequences are replaced with U+FFFD.
    public static final String decodeUtf8(int index, int endIndex, byte[] buffer) {
        // Accepts any range with 0 <= index <= endIndex <= buffer.length, including an empty one.
        // Any other range throws IndexOutOfBoundsException, with a message that names the array
        // size and both indices.
        if (index < 0 || endIndex > buffer.length || index > endIndex) {
            StringBuilder builder = new StringBuilder("size=");
            NumberAppender.append(builder, buffer.length, " beginIndex=", index, " endIndex=");
            String message = builder.append(endIndex).toString();
            throw new IndexOutOfBoundsException(message);
        }
        // One char per input byte is always enough: one- to three-byte sequences write at most one
        // char, and a four-byte sequence writes at most two. An empty range gives a zero-length
        // array, and length stays 0.
        char[] chars = new char[endIndex - index];
        int length = 0;
        while (index < endIndex) {
            byte lead = buffer[index];
            // Bytes are signed, so only 0 to 127 are non-negative here.
            if (lead >= 0) {
                // run of ASCII bytes
                int next = length + 1;
                chars[length] = (char) lead;
                int cursor = index + 1;
                while (cursor < endIndex && buffer[cursor] >= 0) {
                    chars[next] = (char) buffer[cursor];
                    cursor++;
                    next++;
                }
                index = cursor;
                length = next;
            } else if (lead >> 5 == -2) {
                // two-byte sequence
                int second = index + 1;
                // Lead bytes 0xC0 to 0xDF land in this branch because the shift keeps the sign:
                // 0xC3 is -61, and -61 >> 5 is -2. A lead at the end of the range becomes U+FFFD
                // and consumes one byte.
                if (endIndex <= second) {
                    chars[length] = 65533;
                    index = second;
                    length++;
                } else {
                    byte cont1 = buffer[second];
                    // (b & 192) == 128 tests for the 10xxxxxx continuation pattern.
                    if ((cont1 & 192) == 128) {
                        // Example: for C3 A9, lead << 6 is 0xFFFFF0C0 and cont1 ^ 0xF80 is
                        // 0xFFFFF029. Their XOR is 0xE9, because the sign bits and both marker
                        // patterns cancel.
                        int codePoint = lead << 6 ^ (cont1 ^ 0xf80);
                        // Values below 128 come from overlong forms, such as C0 80, which yields
                        // 0. They become U+FFFD but still consume both bytes.
                        if (codePoint < 128) {
                            chars[length] = 65533;
                        } else {
                            chars[length] = (char) codePoint;
                        }
                        index = second + 1;
                        length++;
                    } else {
                        // Only the lead is consumed, so the unexpected byte is decoded again as a
                        // new lead.
                        chars[length] = 65533;
                        index = second;
                        length++;
                    }
                }
            } else if (lead >> 4 == -2) {
                // three-byte sequence
                int third = index + 2;
                // A cut-off three-byte sequence yields one U+FFFD. It consumes the lead, plus the
                // next byte when that byte is a valid continuation.
                if (endIndex <= third) {
                    chars[length] = 65533;
                    int second = index + 1;
                    if (endIndex <= second || (buffer[second] & 192) != 128) {
                        index = index + 1;
                    } else {
                        index = index + 2;
                    }
                    length++;
                } else {
                    byte cont1 = buffer[index + 1];
                    if ((cont1 & 192) == 128) {
                        byte cont2 = buffer[third];
                        if ((cont2 & 192) == 128) {
                            // Example: E2 82 AC gives 0xFFFE2000 ^ (0xFFFFFFAC ^ 0xFFFE1F80 ^
                            // 0xFFFFE080), which is 0x20AC.
                            int codePoint = lead << 12 ^ (cont2 ^ 0xfffe1f80 ^ cont1 << 6);
                            // Values below 0x800 are overlong, and 0xD800 to 0xDFFF are surrogates
                            // that UTF-8 does not carry. Both become U+FFFD and still consume
                            // three bytes.
                            if (codePoint < 2048) {
                                chars[length] = 65533;
                            } else if (55296 <= codePoint && codePoint < 57344) {
                                chars[length] = 65533;
                            } else {
                                chars[length] = (char) codePoint;
                            }
                            index = index + 3;
                            length++;
                        } else {
                            chars[length] = 65533;
                            // When the first continuation is valid but the second is not, two
                            // bytes are consumed and the bad byte is tried again as a lead.
                            index = third;
                            length++;
                        }
                    } else {
                        chars[length] = 65533;
                        index = index + 1;
                        length++;
                    }
                }
            } else if (lead >> 3 == -2) {
                // four-byte sequence
                int fourth = index + 3;
                int consumed;
                // As in the three-byte case, a cut-off sequence gives one U+FFFD. It consumes the
                // lead plus the run of valid continuation bytes after it, up to 3 bytes in total.
                if (endIndex <= fourth) {
                    chars[length] = 65533;
                    length++;
                    int second = index + 1;
                    if (endIndex <= second || (buffer[second] & 192) != 128) {
                        consumed = 1;
                    } else {
                        int third = index + 2;
                        if (endIndex <= third || (buffer[third] & 192) != 128) {
                            consumed = 2;
                        } else {
                            consumed = 3;
                        }
                    }
                } else {
                    byte cont1 = buffer[index + 1];
                    if ((cont1 & 192) != 128) {
                        chars[length] = 65533;
                        length++;
                        consumed = 1;
                    } else {
                        byte cont2 = buffer[index + 2];
                        if ((cont2 & 192) != 128) {
                            chars[length] = 65533;
                            length++;
                            consumed = 2;
                        } else {
                            byte cont3 = buffer[fourth];
                            if ((cont3 & 192) == 128) {
                                // Example: F0 9F 98 80 yields 0x1F600 once the XOR with 0x381F80
                                // and the shifted bytes removes the sign extension and marker
                                // bits.
                                int codePoint = lead << 18 ^ (cont3 ^ 0x381f80 ^ cont2 << 6 ^ cont1 << 12);
                                // Values above 0x10FFFF, surrogates and values below 0x10000
                                // (overlong) all become U+FFFD but consume four bytes. Lead bytes
                                // 0xF5 to 0xF7 always land above 0x10FFFF.
                                if (codePoint > 1114111) {
                                    chars[length] = 65533;
                                    length++;
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    chars[length] = 65533;
                                    length++;
                                } else if (codePoint >= 65536) {
                                    if (codePoint != 65533) {
                                        // surrogate pair
                                        chars[length] = (char) ((codePoint >>> 10) + 55232);
                                        length += 2;
                                        chars[length - 1] = (char) ((codePoint & 1023) + 56320);
                                    } else {
                                        chars[length] = 65533;
                                        length++;
                                    }
                                } else {
                                    chars[length] = 65533;
                                    length++;
                                }
                                consumed = 4;
                            } else {
                                chars[length] = 65533;
                                length++;
                                consumed = 3;
                            }
                        }
                    }
                }
                index += consumed;
            } else {
                // The leads left here are 0x80 to 0xBF, which are stray continuations, and 0xF8 to
                // 0xFF. Each becomes U+FFFD and consumes one byte.
                chars[length] = 65533;
                length++;
                index++;
            }
        }
        // Only the first length chars are passed on. The array is longer than that whenever
        // multi-byte sequences or consumed replacements shrank the output.
        return p_2.l(chars, 0, length);
    }
}
