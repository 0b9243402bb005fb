/*
 * Node type that visitAncestors looks for; handleAncestor receives the start node's coordinates
 * and a provider.
 */
package app.traverse;

import O0.x_2;

import Q0.j_2;

import o7.e_2;

public interface AncestorHandler extends j_2 {
    Object handleAncestor(x_2 coordinates, y7.a_2 provider, e_2 continuation);
}
