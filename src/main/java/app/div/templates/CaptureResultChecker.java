/*
 * Supplies a capture-result check that defers to CapturePipeline with its flag set to false, plus
 * a validator accepting Long values 0 through 99.
 */
package app.div.templates;

import android.hardware.camera2.TotalCaptureResult;

import com.yandex.div.internal.parser.ValueValidator;

import camera.CapturePipeline;

public final class CaptureResultChecker implements ValueValidator, CapturePipeline.ResultCheck.Checker {
    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return CapturePipeline.checkResult(totalCaptureResult, false);
    }

    @Override
    public boolean isValid(Object obj) {
        long value = (Long) obj;
        // The upper bound is exclusive: 99 passes and 100 fails.
        return value >= 0L && value < 100L;
    }
}
