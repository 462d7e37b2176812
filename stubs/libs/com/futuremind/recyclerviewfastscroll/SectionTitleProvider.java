/*
 * Stand-in for com.futuremind.recyclerviewfastscroll.SectionTitleProvider (fastscroll is not served):
 * an adapter that names the section of a position.
 */
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
