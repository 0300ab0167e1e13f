/*
 * Declares storage operations that implementations supply: storing a string under a key and
 * looking one up, decoding bytes into a LoadResult, opening history or a file by key, reading
 * text, and resetting or clearing.
 */
package platform;

import history.History;
import java.io.File;
import kotlin.Triple;
import app.result.ErrorType;
import app.result.LoadResult;

public interface StorageApi {
  public void store(String key, String data);

  public LoadResult decode(byte[] data);

  public boolean isReady();

  public Triple<String, String, Boolean> lookupPair(String key);

  public void reset();

  public void clearAll();

  public History openHistory();

  public LoadResult<File> openFile(String fileKey);

  public String readText();
}
