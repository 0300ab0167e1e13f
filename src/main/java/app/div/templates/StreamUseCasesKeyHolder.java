/*
 * Accepts non-negative longs and exposes the Android camera characteristics key that lists a
 * device's available stream use cases.
 */
package app.div.templates;

import android.hardware.camera2.CameraCharacteristics;

import com.yandex.div.internal.parser.ValueValidator;

public final class StreamUseCasesKeyHolder implements ValueValidator<Long> {
	public static CameraCharacteristics.Key<long[]> getStreamUseCasesKey() {
		return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
	}

	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
