/*
 * Serializable type with no fields or methods of its own.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class Series implements Serializable {
}
