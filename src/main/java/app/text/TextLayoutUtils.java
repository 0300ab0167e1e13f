/*
 * Text layout helpers: a step-alignment routine for arithmetic progressions, and a resolver that
 * turns a partly specified TextStyle into one where every span and paragraph attribute has a
 * concrete value. Both are static and keep no state of their own; the resolver reads library
 * defaults, the current locale and the layout direction it is given.
 */
package app.text;

import app.runtime.FontFamilyResolver;

import app.font.FontFamily;
import app.font.FontStyle;
import app.font.FontSynthesis;
import app.font.FontWeight;

import app.locale.LocaleList;
import app.locale.LocaleListProvider;

import app.style.HyphensValues;
import app.style.LetterSpacing;
import app.style.LineHeightStyle;
import app.style.LineBreak;
import app.style.TextColor;
import app.style.TextDecoration;
import app.style.TextGeometricTransform;
import app.style.TextMotion;

import app.unit.LayoutDirection;
import app.unit.Placeholder;
import app.unit.PlaceholderDefaults;

import app.drawing.FontFamilyResolverImpl;

import app.coroutines.UnsupportedStateException;
import app.graphics.TextDirection;

import app.textstyle.ColorProvider;
import app.textstyle.ParagraphStyle;
import app.textstyle.ParagraphStyleDefaults;
import app.textstyle.SpanStyle;
import app.textstyle.TextIndent;
import app.textstyle.TextStyle;
import app.textstyle.TextUnitDefaults;

public final class TextLayoutUtils {

	/**
	 * Returns the last value reachable from current by repeated steps that does not pass target,
	 * working out the offset from the remainders of both values modulo the step. Example: current
	 * 0, target 10, step 3 give remainders 0 and 1, so diff is 1 and the result is 9. When current
	 * is already at or past target in the step's direction, target itself is returned; a zero step
	 * throws.
	 */
	public static final int alignDownToStep(int current, int target, int step) {
		if (step > 0) {
			if (current < target) {
				int targetMod = target % step;
				// Java's % keeps the sign of the dividend, so negative remainders are shifted into
				// the range 0 to step-1; for example -7 % 3 is -1, corrected to 2.
				if (targetMod < 0) {
					targetMod += step;
				}
				int currentMod = current % step;
				if (currentMod < 0) {
					currentMod += step;
				}
				int diff = (targetMod - currentMod) % step;
				if (diff < 0) {
					diff += step;
				}
				return target - diff;
			}
		} else if (step < 0) {
			// Mirror case for a negative step: current 10, target 0, step -3 give remainders 1 and
			// 0, so diff is 1 and the result is 1, the end of the sequence 10, 7, 4, 1.
			if (current > target) {
				int stepAbs = -step;
				int currentMod = current % stepAbs;
				if (currentMod < 0) {
					currentMod += stepAbs;
				}
				int targetMod = target % stepAbs;
				if (targetMod < 0) {
					targetMod += stepAbs;
				}
				int diff = (currentMod - targetMod) % stepAbs;
				if (diff < 0) {
					diff += stepAbs;
				}
				return diff + target;
			}
		} else {
			throw new IllegalArgumentException("Step is zero.");
		}
		return target;
	}

	/**
	 * Builds a new TextStyle in which each attribute replaced here by a default is filled in, and
	 * layout-dependent direction settings are resolved against layoutDirection; the platform style
	 * is carried over unchanged.
	 */
	public static final TextStyle resolveParagraphParams(
			TextStyle textStyle,
			LayoutDirection layoutDirection) {

		TextStyle.Default.getClass();
		SpanStyle spanStyle = textStyle.spanStyle;

		TextColor defaultColor = TextUnitDefaults.defaultColor;
		// A missing foreground style falls back to ColorProvider.INSTANCE through orElse.
		TextColor textColorOrUnspecified = spanStyle.textForegroundStyle.orElse(ColorProvider.INSTANCE);

		long fontSize = spanStyle.fontSize;
		Placeholder[] placeholders = PlaceholderDefaults.types;
		// Font size, background and paragraph line height are replaced by their defaults only when
		// bits 32 to 39 of the packed long are all zero.
		if ((fontSize & 0xff00000000L) == 0) {
			fontSize = TextUnitDefaults.defaultFontSize;
		}

		FontWeight fontWeight = spanStyle.fontWeight;
		if (fontWeight == null) {
			fontWeight = FontWeight.Normal;
		}

		FontStyle fontStyle = spanStyle.fontStyle;
		// A fresh FontStyle is always built, with value 0 when none was set.
		fontStyle = new FontStyle(fontStyle != null ? fontStyle.value : 0);

		FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
		int fontSynthesisValue = 0xFFFF;
		if (fontSynthesis != null) {
			fontSynthesisValue = fontSynthesis.value;
		}
		fontSynthesis = new FontSynthesis(fontSynthesisValue);

		FontFamily fontFamily = spanStyle.fontFamily;
		if (fontFamily == null) {
			fontFamily = FontFamily.Default;
		}

		String fontFeatureSettings = spanStyle.fontFeatureSettings;
		if (fontFeatureSettings == null) {
			fontFeatureSettings = "";
		}

		long background = spanStyle.background;
		if ((background & 0xff00000000L) == 0) {
			background = TextUnitDefaults.defaultBackground;
		}

		float letterSpacingValue = 0.0F;
		LetterSpacing letterSpacing = spanStyle.letterSpacing;
		if (letterSpacing != null) {
			letterSpacingValue = letterSpacing.value;
		}
		letterSpacing = new LetterSpacing(letterSpacingValue);

		TextGeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
		if (textGeometricTransform == null) {
			textGeometricTransform = TextGeometricTransform.None;
		}

		LocaleList localeList = spanStyle.localeList;
		if (localeList == null) {
			LocaleList.Default.getClass();
			// With no locale list on the span, the current list is read at call time, so results
			// can differ between calls.
			localeList = LocaleListProvider.delegate.current();
		}

		long lineHeight = spanStyle.lineHeight;
		// Unlike the other packed values, the span line height is replaced only when it equals
		// exactly 16.
		if (lineHeight == 16L) {
			lineHeight = TextUnitDefaults.defaultLineHeight;
		}

		TextDecoration textDecoration = spanStyle.textDecoration;
		if (textDecoration == null) {
			textDecoration = TextDecoration.None;
		}

		TextDirection textDirection = spanStyle.textDirection;
		if (textDirection == null) {
			textDirection = TextDirection.Default;
		}

		FontFamilyResolver fontFamilyResolver = spanStyle.fontFamilyResolver;
		if (fontFamilyResolver == null) {
			fontFamilyResolver = FontFamilyResolverImpl.INSTANCE;
		}

		spanStyle = new SpanStyle(textColorOrUnspecified, fontSize, fontWeight, fontStyle,
				fontSynthesis, fontFamily, fontFeatureSettings, background, letterSpacing,
				textGeometricTransform, localeList, lineHeight, textDecoration, textDirection,
				fontFamilyResolver);

		ParagraphStyle paragraphStyle = textStyle.paragraphStyle;
		int textAlignValue = ParagraphStyleDefaults.defaultTextAlign;
		int textAlign = paragraphStyle.textAlign;
		if (textAlign == Integer.MIN_VALUE) {
			textAlign = 5;
		}

		int textDirection2 = paragraphStyle.textDirection;
		// Direction 3 is resolved by layout direction, where ordinal 0 gives 4 and ordinal 1 gives
		// 5; Integer.MIN_VALUE gives 1 or 2 for the same ordinals, and any other ordinal throws
		// UnsupportedStateException.
		if (textDirection2 == 3) {
			switch (layoutDirection.ordinal()) {
				case 0:
					textDirection2 = 4;
					break;
				case 1:
					textDirection2 = 5;
					break;
				default:
					throw new UnsupportedStateException();
			}
		} else if (textDirection2 == Integer.MIN_VALUE) {
			textDirection2 = layoutDirection.ordinal();
			if (textDirection2 != 0) {
				if (textDirection2 == 1) {
					textDirection2 = 2;
				} else {
					throw new UnsupportedStateException();
				}
			} else {
				textDirection2 = 1;
			}
		}

		long lineHeight2 = paragraphStyle.lineHeight;
		if ((lineHeight2 & 0xff00000000L) == 0) {
			lineHeight2 = ParagraphStyleDefaults.defaultLineHeight;
		}

		LineBreak lineBreak = paragraphStyle.lineBreak;
		if (lineBreak == null) {
			lineBreak = LineBreak.Default;
		}

		// Text indent and line height style are passed through as they are, including null.
		TextIndent textIndent = paragraphStyle.textIndent;

		LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;

		// Only exact sentinel values are replaced here: hyphens of 0 and a break strategy of
		// Integer.MIN_VALUE. Any other value is kept as given, even one outside the usual range.
		int hyphens = paragraphStyle.hyphens;
		if (hyphens == 0) {
			hyphens = HyphensValues.Default;
		}

		int breakStrategy = paragraphStyle.breakStrategy;
		if (breakStrategy == Integer.MIN_VALUE) {
			breakStrategy = 1;
		}

		TextMotion textMotion = paragraphStyle.textMotion;
		if (textMotion == null) {
			textMotion = TextMotion.Default;
		}

		paragraphStyle = new ParagraphStyle(textAlign, textDirection2, lineHeight2, lineBreak,
				textIndent, lineHeightStyle, hyphens, breakStrategy, textMotion);

		return new TextStyle(spanStyle, paragraphStyle, textStyle.platformStyle);
	}
}
