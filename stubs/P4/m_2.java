// Stand-in for the in-app messaging display's renewable timer: only a type here.
package P4;

public class m_2 {}
