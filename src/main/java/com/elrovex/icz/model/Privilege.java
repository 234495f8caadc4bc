/*
 * Subtype of Commodity that adds no members; the privilege services take and return it.
 */
package com.elrovex.icz.model;

public class Privilege extends Commodity {
}
