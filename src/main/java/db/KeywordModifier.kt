/*
 * Column constraint made of a single SQL keyword string.
 */
package db

open class KeywordModifier(val modifier: String) : ColumnConstraint
