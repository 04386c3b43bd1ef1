/*
 * Stand-in for LitePal (not served): the base class of stored models; the app calls none of it.
 */
package org.litepal.crud;

public class LitePalSupport {
}
