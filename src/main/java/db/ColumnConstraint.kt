/*
 * Marker interface with no members for SQL column constraint values.
 */
package db

interface ColumnConstraint
