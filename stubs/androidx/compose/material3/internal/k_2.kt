// Stands in for material3's AnchoredDragScope (internal) under its shrunk name k_2, as a copied animation lambda casts to it; it calls none of its members.
package androidx.compose.material3.internal

interface k_2
