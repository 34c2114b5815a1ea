package com.misavo.tips.databinding

// fragment_free_tips.xml has one binding; the state renderer knows it as databinding.FreeTipsBinding.
typealias FragmentFreeTipsBinding = databinding.FreeTipsBinding
