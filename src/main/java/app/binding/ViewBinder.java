/*
 * Contract for binding a view to node data: matches tests a node, preprocess handles one, and
 * beforeBindView, bindView and unbindView act on the view.
 */
package app.binding;

import android.view.View;

import b9.d_2;

import j8.m_2;

import n9.b0_2;

public interface ViewBinder {
    void bindView(m_2 hostElement, d_2 wavInfoHolder, View view, b0_2 nodeInfo);

    void beforeBindView(m_2 hostElement, d_2 wavInfoHolder, View view, b0_2 nodeInfo);

    boolean matches(b0_2 nodeInfo);

    void preprocess(b0_2 nodeInfo, d_2 wavInfoHolder);

    void unbindView(m_2 hostElement, d_2 wavInfoHolder, View view, b0_2 nodeInfo);
}
