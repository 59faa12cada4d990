/*
 * Shared instances of the five SQLite storage-class types and four common column-constraint
 * keywords, all argument-free, for use when declaring columns.
 */
package db

object SqlTypes {
    val nullType: ColumnType = DataType("NULL")
    val integerType: ColumnType = DataType("INTEGER")
    val realType: ColumnType = DataType("REAL")
    val textType: ColumnType = DataType("TEXT")
    val blobType: ColumnType = DataType("BLOB")

    val primaryKey: ColumnConstraint = KeywordModifier("PRIMARY KEY")
    val notNull: ColumnConstraint = KeywordModifier("NOT NULL")
    val autoIncrement: ColumnConstraint = KeywordModifier("AUTOINCREMENT")
    val unique: ColumnConstraint = KeywordModifier("UNIQUE")
}
