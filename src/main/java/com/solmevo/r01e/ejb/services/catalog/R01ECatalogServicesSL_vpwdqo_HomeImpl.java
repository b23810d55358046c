/*
 * Acts as the WebLogic home for the catalog bean: create() returns an R01ECatalogServicesSL, and
 * the two remove() overloads remove an instance by key object or by Handle. Each of these
 * delegates to StatelessEJBHome with one of its MethodDescriptor fields. When the class loads, a
 * static initializer resolves ejbCreate() on R01ECatalogServicesSL_vpwdqo_Intf through reflection.
 * Each new home passes the R01ECatalogServicesSL_vpwdqo_EOImpl class to its superclass. Both
 * classes are found by name through loadClass and cached in static fields.
 */
package com.solmevo.r01e.ejb.services.catalog;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class R01ECatalogServicesSL_vpwdqo_HomeImpl
   extends StatelessEJBHome
   implements R01ECatalogServicesSLHome, PlatformConstants
{
   /**
    * There is one public descriptor for each of the 31 business methods of R01ECatalogServicesSL.
    * This class reads none of them, only the ejbCreate and ejbRemove descriptors below.
    */
   public MethodDescriptor md_eo_doLoadLabels_Sb;
   public MethodDescriptor md_eo_doLoadStructuresWithLabel_S;
   public MethodDescriptor md_eo_doLoadBagWithStructure_S;
   public MethodDescriptor md_eo_doRemoveStructure_S;
   public MethodDescriptor md_eo_doUpdateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;
   public MethodDescriptor md_eo_doLoadOrderedLabels_SSb;
   public MethodDescriptor md_eo_doUpdateOrderRelations_java_util_List;
   public MethodDescriptor md_eo_doUpdateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructure;
   public MethodDescriptor md_eo_doLoadStructureDefinition_Sb;
   public MethodDescriptor md_eo_doSearchLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelSearchFilter;
   public MethodDescriptor md_eo_doCreateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;
   public MethodDescriptor md_eo_doLoadSimilarLabels_S;
   public MethodDescriptor md_eo_doRemoveLabel_S;
   public MethodDescriptor md_eo_doLoadStructureDefinitions_java_util_CollectionSS;
   public MethodDescriptor md_eo_doLoadStructure_Sb;
   public MethodDescriptor md_eo_doCreateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureS;
   public MethodDescriptor md_eo_doUpdateRelations_SSjava_util_List;
   public MethodDescriptor md_eo_doLoadBagByXlnetsUid_S;
   public MethodDescriptor md_eo_doLoadLabelsByExtOID_S;
   public MethodDescriptor md_eo_doGetLabelsInItsStructures_AS;
   public MethodDescriptor md_eo_doCreateLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelS;
   public MethodDescriptor md_eo_doLoadStructuresInBag_SSS;
   public MethodDescriptor md_eo_doLoadChildren_java_util_Listb;
   public MethodDescriptor md_eo_doLoadBags_b;
   public MethodDescriptor md_eo_doLoadBranches_java_util_List;
   public MethodDescriptor md_eo_doSaveLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabel;
   public MethodDescriptor md_eo_doLoadBagWithLabel_S;
   public MethodDescriptor md_eo_doLoadLabel_I;
   public MethodDescriptor md_eo_doLoadBag_Sb;
   public MethodDescriptor md_eo_doLoadLabel_Sb;
   public MethodDescriptor md_eo_doUpdateStructureDefinition_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureDefinition;
   public MethodDescriptor md_ejbCreate;
   private static Method mth_ejbCreate;
   private static Method mth_postejbCreate;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public MethodDescriptor md_ejbRemove_O;
   /**
    * Cached Class objects: each ternary below calls loadClass only while its field is still null.
    */
   static Class intfClass;
   static Class eoImplClass;

    static
    {
        try
        {
            // Passing null as the parameter types asks for a no-argument ejbCreate, matching the
            // declaration in R01ECatalogServicesSL_vpwdqo_Intf. A missing method raises
            // NoSuchMethodException, which is caught below. A missing class instead raises
            // NoClassDefFoundError from loadClass, and as an Error it escapes this catch.
            mth_ejbCreate = (intfClass==null?(intfClass = loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_Intf")):intfClass).getMethod("ejbCreate", null);

        }
        catch (Exception e)
        {
            // AssertionError is an Error, so it leaves the static initializer unwrapped and the
            // class cannot be initialized.
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }

    public R01ECatalogServicesSL_vpwdqo_HomeImpl()
    {
        // The R01ECatalogServicesSL_vpwdqo_EOImpl class is the only value handed to the superclass
        // here.
        super(eoImplClass==null?(eoImplClass = loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_EOImpl")):eoImplClass);
    }

    public R01ECatalogServicesSL create()
        throws CreateException, RemoteException
    {
        try
        {
            // The cast sits inside the try, so a ClassCastException would also reach the generic
            // branch below.
            return (R01ECatalogServicesSL)super.create(md_ejbCreate);
        }
        catch (Exception e)
        {
            // RemoteException and CreateException pass through unchanged; any other exception
            // becomes a CreateException whose message holds only its toString text.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            if (e instanceof CreateException)
                throw (CreateException)e;
            else
                throw new CreateException("Error while creating bean: "+e.toString());
        }
    }

    /**
     * Both remove overloads delegate to the superclass and differ only in the descriptor:
     * md_ejbRemove_O for a key object, md_ejbRemove_javax_ejb_Handle for a handle.
     */
    public void remove(Object pk)
        throws RemoteException, RemoveException
    {
        super.remove(md_ejbRemove_O, pk);
    }

    public void remove(Handle h)
        throws RemoteException, RemoveException
    {
        super.remove(md_ejbRemove_javax_ejb_Handle, h);
    }

/**
 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping only
 * its message. This lets the static initializer and the super() argument call it without a try
 * block.
 */
static Class loadClass(String cls) {
      try {
        return Class.forName(cls);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
}
}
