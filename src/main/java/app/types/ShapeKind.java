/*
 * Groups nine singleton subkinds of Kind that describe shapes, each a final nested class holding
 * its single INSTANCE. Callers name a shape by referencing that object rather than constructing
 * one.
 */
package app.types;

public abstract class ShapeKind extends Kind {
    /**
     * None of the nested classes declares fields or methods, so the shapes differ from one another
     * only by their type.
     */
    public static final class Rounded extends ShapeKind {
        public static final ShapeKind.Rounded INSTANCE = new ShapeKind.Rounded();
    }

    public static final class Circle extends ShapeKind {
        public static final ShapeKind.Circle INSTANCE = new ShapeKind.Circle();
    }

    public static final class Square extends ShapeKind {
        public static final ShapeKind.Square INSTANCE = new ShapeKind.Square();
    }

    public static final class Pill extends ShapeKind {
        public static final ShapeKind.Pill INSTANCE = new ShapeKind.Pill();
    }

    public static final class Oval extends ShapeKind {
        public static final ShapeKind.Oval INSTANCE = new ShapeKind.Oval();
    }

    public static final class Rectangle extends ShapeKind {
        public static final ShapeKind.Rectangle INSTANCE = new ShapeKind.Rectangle();
    }

    public static final class Diamond extends ShapeKind {
        public static final ShapeKind.Diamond INSTANCE = new ShapeKind.Diamond();
    }

    public static final class Triangle extends ShapeKind {
        public static final ShapeKind.Triangle INSTANCE = new ShapeKind.Triangle();
    }

    public static final class Hexagon extends ShapeKind {
        public static final ShapeKind.Hexagon INSTANCE = new ShapeKind.Hexagon();
    }
}
