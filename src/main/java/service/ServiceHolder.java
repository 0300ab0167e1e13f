/*
 * Wraps a single Backend reference that is set once in the constructor.
 */
package service;

import backend.Backend;

public final class ServiceHolder {
  public final Backend service;

  public ServiceHolder(Backend service) {
    this.service = service;
  }
}
