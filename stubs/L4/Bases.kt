// Stand for two library interfaces under R8 names, used only as polymorphic serialization bases (types only).
package L4

interface b_2

interface c_2
