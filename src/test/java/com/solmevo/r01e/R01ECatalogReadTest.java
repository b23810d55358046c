/*
 * Checks the catalog bean's read methods against one bag, two labels and one structure created
 * once for the whole class, comparing results by GUID. Most tests use the catalog stub and the
 * newBag, newLabel, newStructure, label and term helpers from R01ECatalogTestBase. One test looks
 * up the local home itself and one goes through the business delegates. Tests that need extra data
 * create their own bags, so exact-list checks on the shared bag stay valid.
 */
package com.solmevo.r01e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLLocal;
import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLLocalHome;
import com.solmevo.r01e.services.R01EEJBBusinessDelegateFactory;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The read operations of the catalog bean, through the remote home (the stub) and once through the
 * local home, on a bag holding two labels "zumo" > "agua" in one structure.
 */
public class R01ECatalogReadTest extends R01ECatalogTestBase {

	/**
	 * Structure type of the shared structure, also used as the filter in the definition and bag
	 * queries.
	 */
	private static final String TYPE = "tipoLectura";
	private static String bagGuid;
	private static String parentGuid;
	private static String childGuid;
	private static String structureGuid;

	/**
	 * Runs once before any test. Every test reads the static GUIDs set here, so no test may remove
	 * this data.
	 */
	@BeforeClass
	public static void createData() throws Exception {
		bagGuid = newBag("Bolsa de lectura");
		parentGuid = newLabel(bagGuid, "zumo");
		childGuid = newLabel(bagGuid, "agua");
		// The children test expects this to build root > zumo > agua, with parentGuid directly
		// under the root.
		structureGuid = newStructure(bagGuid, TYPE, R01EProperties.structureStatusEnabled, parentGuid, childGuid);
	}

	/**
	 * Turns results into GUID lists in iteration order: bags, labels, structures and definitions
	 * by their GUID, and anything else, such as a GUID string, as is.
	 */
	private static List guids(Collection objects) {
		List guids = new ArrayList();
		for (Iterator it = objects.iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof R01MBag) guids.add(((R01MBag) o).getBagGUID());
			else if (o instanceof R01MLabel) guids.add(((R01MLabel) o).getOid());
			else if (o instanceof R01MStructure) guids.add(((R01MStructure) o).getSDefinition().getStructureGUID());
			else if (o instanceof R01MStructureDefinition) guids.add(((R01MStructureDefinition) o).getStructureGUID());
			else guids.add(o);
		}
		return guids;
	}

	@Test
	public void loadsAllBagsAndOneBagWithItsNames() throws Exception {
		// The first load is forced. The second call, with forceServer false, must still list a bag
		// created after it, so a cached bag list must not stay stale after doCreateBag.
		assertTrue(guids(catalog.doLoadBags(true)).contains(bagGuid));
		String created = newBag("Bolsa nueva");
		assertTrue(guids(catalog.doLoadBags(false)).contains(created));
		R01MBag bag = catalog.doLoadBag(bagGuid, true);
		assertEquals("Bolsa de lectura", bag.getBagDescription());
		// Bag names are a map keyed by language code; the expected eu name is the one newBag
		// stores.
		assertEquals("Bolsa de lectura (eu)", bag.getBagNames().get("eu"));
	}

	@Test
	public void loadsBagsByXlnetsUid() throws Exception {
		String uid = catalog.doLoadBag(bagGuid, true).getBagXlnetsUID();
		// Must return exactly this bag, as a one-element list, for the uid read from it.
		assertEquals(Collections.singletonList(bagGuid), guids(catalog.doLoadBagByXlnetsUid(uid)));
	}

	@Test
	public void loadsTheBagHoldingALabelAndTheOneHoldingAStructure() throws Exception {
		assertEquals(bagGuid, catalog.doLoadBagWithLabel(childGuid).getBagGUID());
		assertEquals(bagGuid, catalog.doLoadBagWithStructure(structureGuid).getBagGUID());
	}

	@Test
	public void loadsALabelByGuidAndById() throws Exception {
		R01MLabel label = catalog.doLoadLabel(childGuid, true);
		assertEquals("agua", label.getDescription());
		// Standardized terms are a map keyed by language, so get("eu") gives a single term.
		// Synonyms are a list per language, hence the two access styles below.
		assertEquals(2, label.getStandardizedTerms().size());
		R01MTerm eu = (R01MTerm) label.getStandardizedTerms().get("eu");
		assertEquals("agua eu", eu.getValue());
		assertEquals("S", eu.getType());
		List synonyms = (List) label.getLanguageSynonyms().get("es");
		assertEquals(1, synonyms.size());
		assertEquals("agua sin", ((R01MTerm) synonyms.get(0)).getValue());
		assertEquals("N", ((R01MTerm) synonyms.get(0)).getType());
		// Loading by the numeric id from getLabelId must give back the same GUID.
		assertEquals(childGuid, catalog.doLoadLabel(label.getLabelId()).getOid());
	}

	@Test
	public void loadsABagsLabelsOrderedByTheirTermInALanguage() throws Exception {
		// Order follows the term in the given language, not creation order: with es, agua's label
		// comes before zumo's even though zumo was created first.
		assertEquals(new ArrayList(Arrays.asList(new String[] {childGuid, parentGuid})),
					 guids(catalog.doLoadOrderedLabels(bagGuid, "es", true)));
		List all = guids(catalog.doLoadLabels(bagGuid, true));
		assertEquals(2, all.size());
		assertTrue(all.contains(parentGuid) && all.contains(childGuid));

		// the order of each language, also when the list of another language is cached
		String bag = newBag("Bolsa por idioma");
		// Each label's eu term carries the other label's name, so the eu order is the reverse of
		// the es order. The eu load uses forceServer false right after the es load, so it fails if
		// a list cached for one language is served for another.
		R01MLabel alfa = label("alfa");
		alfa.addStandardizedTerm(term("zeta", "eu", "S"));
		R01MLabel zeta = label("zeta");
		zeta.addStandardizedTerm(term("alfa", "eu", "S"));
		String alfaGuid = catalog.doCreateLabel(alfa, bag);
		String zetaGuid = catalog.doCreateLabel(zeta, bag);
		assertEquals(Arrays.asList(new String[] {alfaGuid, zetaGuid}), guids(catalog.doLoadOrderedLabels(bag, "es", true)));
		assertEquals(Arrays.asList(new String[] {zetaGuid, alfaGuid}), guids(catalog.doLoadOrderedLabels(bag, "eu", false)));
	}

	@Test
	public void loadsLabelsByExternalOid() throws Exception {
		String extOid = catalog.doLoadLabel(parentGuid, true).getExtOID();
		assertEquals(Collections.singletonList(parentGuid), guids(catalog.doLoadLabelsByExtOID(extOid)));
	}

	@Test
	public void loadsTheStructuresHoldingALabel() throws Exception {
		// No guids() call here: this method already returns GUID strings, which are compared
		// directly.
		assertEquals(Collections.singletonList(structureGuid), new ArrayList(catalog.doLoadStructuresWithLabel(childGuid)));
	}

	@Test
	public void loadsAStructureDefinitionAndDefinitionsByBagTypeAndStatus() throws Exception {
		R01MStructureDefinition def = catalog.doLoadStructureDefinition(structureGuid, true);
		assertEquals(R01EProperties.structureStatusEnabled, def.getStructureState());
		assertEquals("Estructura", def.getStructureNames().get("es"));
		List bags = Collections.singletonList(bagGuid);
		assertEquals(Collections.singletonList(structureGuid),
					 guids(catalog.doLoadStructureDefinitions(bags, TYPE, R01EProperties.structureStatusEnabled)));
		// An unmatched status gives an empty collection, not an exception.
		assertTrue(catalog.doLoadStructureDefinitions(bags, TYPE, "X").isEmpty());
	}

	@Test
	public void loadsTheStructuresInABag() throws Exception {
		assertEquals(Collections.singletonList(structureGuid),
					 guids(catalog.doLoadStructuresInBag(bagGuid, TYPE, R01EProperties.structureStatusEnabled)));
		assertTrue(catalog.doLoadStructuresInBag(bagGuid, "otroTipo", null).isEmpty());
	}

	@Test
	public void loadsTheChildrenOfNodes() throws Exception {
		List nodes = new ArrayList();
		// Each node is [structureGuid, labelGuid], and rootLabelGUID asks for the top level of the
		// structure.
		nodes.add(new ArrayList(Arrays.asList(new String[] {structureGuid, R01EProperties.rootLabelGUID})));
		nodes.add(new ArrayList(Arrays.asList(new String[] {structureGuid, parentGuid})));
		List children = catalog.doLoadChildren(nodes, true);
		assertEquals(2, children.size());
		// Results line up with the input nodes: index 0 holds the root's children and index 1
		// holds zumo's.
		assertEquals(Collections.singletonList(parentGuid), guids((List) children.get(0)));
		assertEquals(Collections.singletonList(childGuid), guids((List) children.get(1)));
	}

	@Test
	public void theBusinessDelegatesWork() throws Exception {
		// Reads the same data through the three business delegates instead of the bean stub.
		assertEquals(bagGuid, R01EEJBBusinessDelegateFactory.getBagManagerSLBzd().execLoadBag(bagGuid).getBagGUID());
		assertEquals("zumo", R01EEJBBusinessDelegateFactory.getLabelManagerSLBzd().execLoadLabel(parentGuid).getDescription());
		assertEquals(TYPE, R01EEJBBusinessDelegateFactory.getStructureManagerSLBzd().execLoadStructureDefinition(structureGuid).getStructureType());
	}

	@Test
	public void theLocalHomeServesTheSameBean() throws Exception {
		// Looks up the local home by its JNDI_NAME and checks that it reaches the same data as the
		// remote stub.
		R01ECatalogServicesSLLocalHome home = (R01ECatalogServicesSLLocalHome) new InitialContext().lookup(R01ECatalogServicesSLLocalHome.JNDI_NAME);
		R01ECatalogServicesSLLocal local = home.create();
		assertEquals("Bolsa de lectura", local.doLoadBag(bagGuid, true).getBagDescription());
	}

	@Test
	public void unknownGuidsGiveACatalogException() throws Exception {
		// Each unknown GUID must surface as R01MCatalogException with a message, the type the bean
		// maps not-found errors to.
		try {
			catalog.doLoadBag("no-such-bag", true);
			fail("unknown bag");
		} catch (R01MCatalogException expected) {
			assertNotNull(expected.getMessage());
		}
		try {
			catalog.doLoadLabel("no-such-label", true);
			fail("unknown label");
		} catch (R01MCatalogException expected) {
			assertNotNull(expected.getMessage());
		}
		try {
			catalog.doLoadStructureDefinition("no-such-structure", true);
			fail("unknown structure");
		} catch (R01MCatalogException expected) {
			assertNotNull(expected.getMessage());
		}
	}
}
