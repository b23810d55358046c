/*
 * Local home of the stateless catalog services bean. It hands the ELO implementation class to its
 * StatelessEJBLocalHome superclass. It then routes create and remove through that superclass, each
 * with its matching MethodDescriptor. The public descriptor fields are not assigned here, so
 * create and remove pass whatever md_ejbCreate and md_ejbRemove_O hold when they are called.
 * Classes are found by name through classForName and kept in static fields. Class initialisation
 * fails if the Intf class has no no-argument ejbCreate method.
 */
package com.solmevo.r01e.ejb.services.catalog;

import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBLocalHome;
import weblogic.utils.PlatformConstants;

public final class R01ECatalogServicesSL_vpwdqo_LocalHomeImpl extends StatelessEJBLocalHome implements R01ECatalogServicesSLLocalHome, PlatformConstants
{

   public R01ECatalogServicesSL_vpwdqo_LocalHomeImpl() {
      // Loads the ELO implementation class on the first construction and reuses the static copy
      // afterwards; a missing class surfaces as NoClassDefFoundError from classForName.
      super(eloImplClass == null ? (eloImplClass = classForName("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_ELOImpl")) : eloImplClass);
   }

   /**
    * Among these descriptor fields, only md_ejbCreate and md_ejbRemove_O are read in this class.
    */
   public MethodDescriptor md_eo_doLoadBranches_java_util_List;

   public MethodDescriptor md_eo_doUpdateOrderRelations_java_util_List;

   public MethodDescriptor md_eo_doSearchLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelSearchFilter;

   public MethodDescriptor md_eo_doCreateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;

   public MethodDescriptor md_eo_doCreateLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelS;

   public MethodDescriptor md_eo_doLoadStructuresWithLabel_S;

   public MethodDescriptor md_eo_doSaveLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabel;

   public MethodDescriptor md_eo_doLoadSimilarLabels_S;

   public MethodDescriptor md_eo_doLoadLabelsByExtOID_S;

   public MethodDescriptor md_eo_doUpdateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;

   public MethodDescriptor md_eo_doLoadLabel_Sb;

   public MethodDescriptor md_eo_doLoadStructure_Sb;

   public MethodDescriptor md_eo_doUpdateRelations_SSjava_util_List;

   public MethodDescriptor md_eo_doLoadBagWithStructure_S;

   public MethodDescriptor md_eo_doRemoveStructure_S;

   public MethodDescriptor md_eo_doLoadBagByXlnetsUid_S;

   public MethodDescriptor md_eo_doLoadStructureDefinition_Sb;

   public MethodDescriptor md_eo_doLoadOrderedLabels_SSb;

   public MethodDescriptor md_eo_doRemoveLabel_S;

   public MethodDescriptor md_eo_doUpdateStructureDefinition_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureDefinition;

   public MethodDescriptor md_eo_doLoadBags_b;

   public MethodDescriptor md_eo_doLoadLabel_I;

   public MethodDescriptor md_eo_doLoadLabels_Sb;

   public MethodDescriptor md_eo_doLoadChildren_java_util_Listb;

   public MethodDescriptor md_eo_doCreateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureS;

   public MethodDescriptor md_eo_doLoadStructureDefinitions_java_util_CollectionSS;

   public MethodDescriptor md_eo_doLoadStructuresInBag_SSS;

   public MethodDescriptor md_eo_doLoadBag_Sb;

   public MethodDescriptor md_eo_doLoadBagWithLabel_S;

   public MethodDescriptor md_eo_doUpdateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructure;

   public MethodDescriptor md_eo_doGetLabelsInItsStructures_AS;

   public MethodDescriptor md_ejbCreate;
   private static Method mth_ejbCreate;
   static {
      try {
         // Looks up the no-argument ejbCreate on the Intf class once, when this class is
         // initialised, and fills the shared intfClass field on the way.
         mth_ejbCreate = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl.intfClass == null ? (intfClass = classForName("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL_vpwdqo_Intf"))
                                            : R01ECatalogServicesSL_vpwdqo_LocalHomeImpl.intfClass).getMethod("ejbCreate", new Class[] {});
      }
      catch(Exception e) {
         // A missing ejbCreate method becomes an AssertionError, so the class fails to initialise
         // instead of running without the method.
         throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
      }
   }
   private static Method mth_postejbCreate;

   public MethodDescriptor md_eo_remove;

   public MethodDescriptor md_ejbRemove_O;

   /**
    * Creates a bean through the superclass using md_ejbCreate and casts the result to the local
    * interface.
    */
   public R01ECatalogServicesSLLocal create()
      throws CreateException
   {
      try {
         return (R01ECatalogServicesSLLocal) super.create(md_ejbCreate);
      }
      catch(Exception e) {
         // EJBException and CreateException pass through unchanged. Any other exception, such as a
         // ClassCastException from the cast above, is wrapped in a CreateException that carries
         // only its toString text.
         if (e instanceof EJBException)
            throw (EJBException)e;
         if (e instanceof CreateException)
            throw (CreateException)e;
         throw new CreateException("Error while creating bean: " + e.toString());
      }
   }

   /**
    * Delegates removal by primary key to the superclass with the md_ejbRemove_O descriptor.
    */
   public void remove(Object clientPrimaryKey)
      throws RemoveException
   {
      super.remove(md_ejbRemove_O, clientPrimaryKey);
   }
   static Class intfClass;
   static Class eloImplClass;
   /**
    * Turns the checked ClassNotFoundException into an unchanged-message NoClassDefFoundError,
    * which needs no throws clause, so the static initialiser and the constructor's super call can
    * use it directly.
    */
   static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
