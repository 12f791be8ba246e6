package com.blankj.utilcode;

/**
 * Stands in for the outer class of utilcodex's R. Its members are the given top-level classes
 * R$drawable, R$id and R$layout in src/main/java, which carry the ids that public.xml pins;
 * javac needs this outer class when it reads utilcodex's class files that name them.
 */
public final class R {
}
