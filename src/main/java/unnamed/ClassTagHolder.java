/*
 * Holds one Koin TypeQualifier built from the ViewModel class and created once when the class
 * initializes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import org.koin.core.qualifier.TypeQualifier;

public abstract class ClassTagHolder {
    public static final TypeQualifier typeKey = new TypeQualifier(xl2.a(ViewModel.class));
}
