/*
 * Declares getters for a model's common properties. Scalar values such as alpha, label, alignment,
 * direction, visibility, row span and animation duration are typed as Expression, while
 * collections and nested parts come back as plain lists and model types. getId is the only getter
 * that returns a raw String.
 */
package app.div.templates;

import com.yandex.div.json.expressions.Expression;

import java.util.List;

/** Common property getters of a Div element model. */
public interface ModelContract {

  List<N4_2> getActions();

  Expression<Double> getAlpha();

  l8_2 getAccessibility();

  Expression<String> getLabel();

  Expression<y2_2> getAlignment();

  Expression<z2_2> getDirection();

  List<Z2_2> getBackground();

  Fb getHeight();

  Fb getWidth();

  Fe getBorder();

  Q2_2 getEndMargin();

  Q2_2 getStartMargin();

  d5_2 getMargins();

  d5_2 getPaddings();

  List<H2_2> getAnimators();

  Expression<Long> getAnimationDuration();

  pf getFocus();

  List<ne> getFocusActions();

  List<Je> getFunctions();

  String getId();

  Expression<Long> getRowSpan();

  List<l0_2> getVariables();

  List<Te> getTransitions();

  List<c6_2> getTriggers();

  List<Ke> getDisappearActions();

  Expression<of> getVisibility();

  List<pf> getItems();

  i0_2 getLayout();

  T5_2 getOutline();

  k3_2 getRequirements();

  x3_2 getTransform();

  List<m5_2> getExtensions();
}
